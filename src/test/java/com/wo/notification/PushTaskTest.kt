/*
 * Runs PushTask twice against a Backend that answers api/config/push, and checks which pushes are
 * posted as notifications. The push windows and a stored PushBehaviorCache for push 7 decide what
 * the first run posts. The second run keeps the stored state from the first, so push 5, shown in
 * the first run, is held back by its interval.
 */
package com.wo.notification

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.wo.config.bean.PushBehaviorCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Backend
import unnamed.ChannelSetup
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class PushTaskTest {

    /**
     * Builds one push's JSON; start and end are HH:mm bounds of its window, and times and interval
     * fill showTimes and showInterval.
     */
    private fun push(id: Int, start: String, end: String, times: Int = 2, interval: Int = 30) =
        """{"id":$id,"type":"","text":"push $id","startTime":"$start","endTime":"$end","showTimes":$times,"showInterval":$interval}"""

    @Test
    fun postsThePushesInTheirWindowWithinShowCountAndInterval() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1")
        ChannelSetup.init(app)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // posted() reads the android.text extra of each notification, which holds the push's text.
        fun posted() = shadowOf(manager).allNotifications.map { it.extras.getCharSequence("android.text").toString() }
        // Push 7 was shown as often as it may today (an hour ago, its interval passed).
        SpHelper.putObject("7", PushBehaviorCache(7, 3, maxOf(System.currentTimeMillis() - 3_600_000, startOfToday())))
        // Of the three, only push 5 may post: push 6's window runs from 00:00 to 00:00, and push 7
        // has used its three shows.
        val configs = listOf(push(5, "00:00", "24:00"), push(6, "00:00", "00:00"), push(7, "00:00", "24:00", 3, 0))
        Backend(mapOf("api/config/push" to """{"code":200,"msg":"ok","data":[${configs.joinToString(",")}]}""")).use { backend ->
            PushTask(app).run()
            Backend.await { posted().isNotEmpty() }
            // await returns at the first notification; the 300 ms sleep lets any further ones
            // appear before the list is compared.
            Thread.sleep(300)
            assertEquals(listOf("push 5"), posted())

            // A second run within push 5's interval posts only the new push 8.
            manager.cancelAll()
            // The push answer file in the backend's directory is rewritten, so the second run gets
            // pushes 5 and 8.
            java.io.File(backend.dir, "api/config/push.json").writeText(
                """{"code":200,"msg":"ok","data":[${push(5, "00:00", "24:00")},${push(8, "00:00", "24:00")}]}""")
            PushTask(app).run()
            Backend.await { posted().isNotEmpty() }
            Thread.sleep(300)
            assertEquals(listOf("push 8"), posted())
        }
    }

    /**
     * 00:00:01 of the current day in the default time zone; the milliseconds keep their current
     * value, as only hour, minute and second are set.
     */
    private fun startOfToday() = java.util.Calendar.getInstance().apply {
        set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 1)
    }.timeInMillis
}
