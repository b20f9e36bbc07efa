package com.jj.module

import com.jj.module.launch.L2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherShowsTheLaunchPageWithThePrivacyDialog() {
        val activity = AppStart.launch()

        assertEquals(L2Activity::class.java, activity.javaClass)
        val dialog = AppStart.visibleDialogs().single()
        assertTrue(AppStart.texts(dialog.window!!.decorView).containsAll(listOf("用户协议与隐私政策", "同意", "不同意")))
    }
}
