/*
 * Checks the notification helpers. Delayed checks run a show action half a second later, but only
 * when a posted notification's extras hold the given key and value. Channel resolution on a vivo
 * build swaps a disabled or missing channel for an enabled one. RomUtils caches the detected ROM
 * in its static bean field, so the test clears it by reflection after each maker change and once
 * at the end.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.RomUtils
import com.ey.`fun`.FlowNotificationHandleShowAction
import com.ey.`fun`.NewFlowNotificationHandleShowAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotificationUtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    /**
     * Posts notification 7 on channel flow with notification_type in its extras, the key and value
     * that postCheckDelayed looks for.
     */
    private fun post(type: String) = manager.notify(7, Notification.Builder(app, "flow")
        .setSmallIcon(android.R.drawable.ic_dialog_info).addExtras(Bundle().apply { putString("notification_type", type) })
        .build())

    @Test
    fun showActionsRunHalfASecondAfterTheirNotificationIsPosted() {
        var shown = 0
        val listener = object : FlowNotifier.Listener { override fun onShown() { shown++ } }
        post("flow")
        NotificationUtils.postCheckDelayed(app, "notification_type", "flow", FlowNotificationHandleShowAction(listener))
        NotificationUtils.postCheckDelayed(app, "notification_type", "flow", NewFlowNotificationHandleShowAction("home"))
        // No posted notification has type "other", so this action never runs and shown ends at 1.
        NotificationUtils.postCheckDelayed(app, "notification_type", "other", FlowNotificationHandleShowAction(listener))
        // Nothing has run at 400 ms, and the next 100 ms reaches the 500 ms delay.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertEquals(0, shown)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(1, shown)
        // The second action records its showing in preferences under a key ending in its argument
        // "home".
        assertEquals(1, SpHelper.getInt("new_flow_notification_shown_home", 0))
    }

    @Test
    fun vivoFallsBackToAnEnabledChannel() {
        val compat = NotificationManagerCompat.from(app)
        // IMPORTANCE_NONE makes off a disabled channel, while on is enabled at low importance.
        manager.createNotificationChannel(NotificationChannel("off", "off", NotificationManager.IMPORTANCE_NONE))
        manager.createNotificationChannel(NotificationChannel("on", "on", NotificationManager.IMPORTANCE_LOW))
        RomUtils::class.java.getDeclaredField("bean").apply { isAccessible = true }.set(null, null)
        // On the default maker the requested channel comes back unchanged although it is disabled.
        assertEquals("off", NotificationUtils.resolveChannelId(compat, "off"))
        ShadowBuild.setManufacturer("vivo")
        ShadowBuild.setBrand("vivo")
        RomUtils::class.java.getDeclaredField("bean").apply { isAccessible = true }.set(null, null)
        assertEquals("on", NotificationUtils.resolveChannelId(compat, "off"))
        // A channel id that was never created also falls back to on.
        assertEquals("on", NotificationUtils.resolveChannelId(compat, "missing"))
        RomUtils::class.java.getDeclaredField("bean").apply { isAccessible = true }.set(null, null)
    }
}
