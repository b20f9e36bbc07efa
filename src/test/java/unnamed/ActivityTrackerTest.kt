/*
 * A single Robolectric test runs a plain Activity through its whole lifecycle and checks what
 * ActivityTracker reports. It checks the Integer codes posted on a LiveEventBus channel, the
 * listener calls, ForegroundState.foreground, and the count and flag kept in SpHelper.
 */
package unnamed

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    @Test
    fun reportsLifecycleEventsAndForegroundChanges() {
        val events = mutableListOf<Int>()
        val calls = mutableListOf<String>()
        // Every Integer posted on this channel is collected in order.
        LiveEventBus.getInstance().observe(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Integer::class.java, null) {
            events.add(it.toInt())
        }
        ActivityTracker.addListener(object : ActivityTracker.ActivityListener {
            override fun onActivityCreated(activity: Activity) { calls.add("created") }
            override fun onActivityDestroyed(activity: Activity) { calls.add("destroyed") }
            override fun onReturnToForeground(activity: Activity) { calls.add("back") }
            override fun onEnterBackground(activity: Activity) { calls.add("background") }
        })

        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(ForegroundState.foreground)
        assertEquals(1, SpHelper.getInt(ActivityTracker.ACTIVITY_COUNT_KEY, -1))
        activity.pause().stop()
        assertFalse(ForegroundState.foreground)
        assertTrue(SpHelper.getBoolean(ActivityTracker.BACK_FROM_BACKGROUND_KEY))
        activity.restart().resume().pause().stop().destroy()

        // Each lifecycle step posts one code. The restart adds 11 after its start code, and each
        // stop is followed by 12; the first start adds nothing extra.
        assertEquals(listOf(1, 2, 3, 4, 5, 12, 2, 11, 3, 4, 5, 12, 6), events)
        assertEquals(listOf("created", "background", "back", "background", "destroyed"), calls)
    }
}
