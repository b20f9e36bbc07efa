/*
 * Cold-starts the app through AppStart.launch and checks the first screen: the page answering the
 * launcher intent, the Android-id watermark among its texts, and the consent dialog with its three
 * texts.
 */
package com.jj.module

import com.jj.module.launch.L2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AndroidIdHelper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherShowsTheLaunchPageWithTheWatermarkAndThePrivacyDialog() {
        val activity = AppStart.launch()

        assertEquals(L2Activity::class.java, activity.javaClass)
        // The manifest's startup provider runs WatermarkInitializer, which marks the page with the Android id.
        assertTrue(AppStart.texts(activity.window.decorView).contains(AndroidIdHelper.getAndroidId(activity).takeLast(6)))
        // single() fails unless exactly one dialog is visible, so any second dialog over the
        // launch page breaks this test.
        val dialog = AppStart.visibleDialogs().single()
        assertTrue(AppStart.texts(dialog.window!!.decorView).containsAll(listOf("用户协议与隐私政策", "同意", "不同意")))
    }
}
