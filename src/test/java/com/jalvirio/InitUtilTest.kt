/*
 * Robolectric tests of notification setup. InitUtil.initNotification must post two notifications,
 * and ConfigManager must count each shown once. A locked, idle device gets none.
 * NewNotificationManager's display listener posts both when the screen turns on.
 * fixVivoNotificationChannel moves the main channel id to a channel that may notify.
 */
package com.jalvirio

import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.PowerManager
import android.view.Display
import com.jalvirio.manager.NewNotificationManager
import com.jalvirio.utils.ConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InitUtilTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    @Test
    fun initNotificationPostsBothNotificationsAndCountsTheirShows() {
        InitUtil.initNotification(app)

        // Each notification is looked up by its tag and id and must carry a custom content view.
        assertNotNull(shadowOf(manager).getNotification("9965", 9965).contentView)
        assertNotNull(shadowOf(manager).getNotification("", 9966).contentView)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val deadline = System.currentTimeMillis() + 5000
        // The counts may arrive later, so the test polls up to five seconds until both are above
        // zero. The extra short wait lets a second count show up as 2.
        while ((ConfigManager.getNotificationOneShowNum() == 0 || ConfigManager.getNotificationTwoShowNum() == 0) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        Thread.sleep(100)
        assertEquals(1, ConfigManager.getNotificationOneShowNum())
        assertEquals(1, ConfigManager.getNotificationTwoShowNum())
    }

    @Test
    fun lockedIdleDeviceGetsNoNotification() {
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // Both conditions are set together, so this test does not show which one alone stops
        // posting.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsDeviceIdleMode(true)

        InitUtil.initNotification(app)

        assertEquals(0, shadowOf(manager).size())
    }

    @Test
    fun screenTurningOnRefreshesTheNotifications() {
        NewNotificationManager.registerDisplayListener(app)
        val display = ShadowDisplay.getDefaultDisplay()
        shadowOf(display).setState(Display.STATE_OFF)
        ShadowLooper.idleMainLooper()
        // With the screen off, nothing is posted.
        assertEquals(0, shadowOf(manager).size())

        shadowOf(display).setState(Display.STATE_ON)
        ShadowLooper.idleMainLooper()
        // Turning the screen on posts both notifications.
        assertEquals(2, shadowOf(manager).size())
    }

    @Test
    fun vivoFixSwitchesToAChannelThatMayNotify() {
        val ownId = NewNotificationManager.MAIN_NOTIFICATION_CHANNEL_ID
        // The app's own channel gets IMPORTANCE_NONE and cannot notify, while live can.
        manager.createNotificationChannel(NotificationChannel(ownId, "own", NotificationManager.IMPORTANCE_NONE))
        manager.createNotificationChannel(NotificationChannel("live", "live", NotificationManager.IMPORTANCE_DEFAULT))
        try {
            NewNotificationManager.fixVivoNotificationChannel(app)
            assertEquals("live", NewNotificationManager.MAIN_NOTIFICATION_CHANNEL_ID)
        } finally {
            // The id is a mutable static, so it is put back to keep later tests on the original
            // channel.
            NewNotificationManager.MAIN_NOTIFICATION_CHANNEL_ID = ownId
        }
        assertTrue(ownId.isNotEmpty())
    }
}
