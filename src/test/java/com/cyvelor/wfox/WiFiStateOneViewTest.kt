/*
 * Checks that a WiFiStateOneView built on the application context has, as its first child, a
 * TextView with the WLAN settings label.
 */
package com.cyvelor.wfox

import android.widget.TextView
import com.cyvelor.wfox.wifi.WiFiStateOneView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WiFiStateOneViewTest {

    @Test
    fun showsTheWifiSettingLayout() {
        val view = WiFiStateOneView(RuntimeEnvironment.getApplication())

        assertEquals("打开 WLAN 设置", (view.getChildAt(0) as TextView).text.toString())
    }
}
