/*
 * Checks network-backed jobs against the local test server. The internal-message check asks at
 * most once a day and caches its answer. The analytics refresh saves a start time and schedules
 * its work. The refresh task keeps its timer and job scheduler in static fields, so stopSchedules
 * clears them after each test to keep a schedule from carrying into the next.
 */
package unnamed

import android.os.Looper
import com.belrevan.base.R
import com.iu.ang.major.activity.LGSdkWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetJobsTest {

    @After
    fun stopSchedules() {
        // Cancels before dropping the reference so the timer's thread stops instead of running on
        // unseen.
        AnalyticsRefreshTask.refreshTimer?.cancel()
        AnalyticsRefreshTask.refreshTimer = null
        AnalyticsRefreshTask.jobScheduler = null
    }

    @Test
    fun internalMessageIsAskedOncePerDayAndLaunchingItClearsTheCache() {
        // The key literal was erased: the backend answers under the empty key.
        Backend(mapOf("api/message/check" to """{"code":200,"msg":"ok","data":{"":true}}""")).use { backend ->
            val checker = InternalMessageChecker()
            val answers = mutableListOf<Boolean>()
            // The first call has no cached answer and goes to the server, so the test waits for
            // it.
            checker.hasNewMessage { answers.add(it) }
            Backend.await { answers.size == 1 }
            checker.hasNewMessage { answers.add(it) } // same day: from the cache, at once
            assertEquals(listOf(true, true), answers)
            // The server log holds a single request, so the second answer came from the cache.
            assertEquals(1, backend.requests("api/message/check"))

            // Changes lastCheckTime instead of the clock: 24 × 3 600 000 ms is one day.
            checker.lastCheckTime -= 24 * 3600_000L // checked yesterday: asks again
            checker.hasNewMessage { answers.add(it) }
            Backend.await { answers.size == 3 }
            assertEquals(2, backend.requests("api/message/check"))

            val app = RuntimeEnvironment.getApplication()
            // Opening the messages clears the cached answer and starts the web activity with the
            // protocol URL as its KEY_URL extra.
            checker.launchInternalMessage(app)
            assertNull(checker.cachedResult)
            val page = shadowOf(app).nextStartedActivity
            assertEquals(LGSdkWebActivity::class.java.name, page.component!!.className)
            assertEquals(app.getString(R.string.user_protocol_url), page.getStringExtra(LGSdkWebActivity.KEY_URL))

            // With the answer file gone the server fails this path, and the checker still calls
            // back, with false.
            File(backend.dir, "api/message/check.json").delete() // a failed request answers false
            checker.hasNewMessage { answers.add(it) }
            Backend.await { answers.size == 4 }
            assertEquals(false, answers[3])
        }
    }

    @Test
    fun firstStartSavesTheRefreshTimeAndSchedulesTheTrackingJob() {
        // A stored refresh time of 0 is treated as a first start.
        SpHelper.putLong(AdManager.REFRESH_TIME_KEY, 0L)
        val before = System.currentTimeMillis()
        AnalyticsRefreshTask.start()
        val saved = SpHelper.getLong(AdManager.REFRESH_TIME_KEY)
        // The saved time falls between the readings taken before and after start(), and the
        // session gets the same value.
        assertTrue(saved in before..System.currentTimeMillis())
        assertEquals(saved, UserSession.instance.session.refreshTime)
        assertNotNull(AnalyticsRefreshTask.jobScheduler)
        // The first tracking task is due on the main looper five minutes after now.
        assertEquals(Duration.ofMillis(android.os.SystemClock.uptimeMillis() + 5 * 60_000L),
            shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun storedRefreshTimeRefreshesWhenItsPeriodEnds() {
        // A refresh made one minute ago is kept as it is, not replaced by now.
        val last = System.currentTimeMillis() - 60_000L
        SpHelper.putLong(AdManager.REFRESH_TIME_KEY, last)
        AnalyticsRefreshTask.start()
        assertEquals(last, UserSession.instance.session.refreshTime)
        // Overwrites the static packageName cache so the test can see when the refresh reloads it.
        val cached = AppInfo::class.java.getDeclaredField("packageName").apply { isAccessible = true }
        cached.set(null, "stale")
        ShadowLooper.idleMainLooper(23, TimeUnit.MINUTES) // 25 min period, 1 min of it gone
        assertEquals("stale", AppInfo.getPackageName())
        // The 24th minute ends the period (25 − 1 = 24), so the refresh runs and the real package
        // name returns.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        assertEquals(RuntimeEnvironment.getApplication().packageName, AppInfo.getPackageName())
    }

    @Test
    fun targetSdk31RefreshesOnATimerInstead() {
        val info = AdSdkManager.getContext().applicationInfo
        // With targetSdkVersion 31, scheduleRefresh sets a timer and no job scheduler. The value
        // is set back to 30 in finally even if scheduling throws.
        info.targetSdkVersion = 31
        try {
            AnalyticsRefreshTask.scheduleRefresh(60_000L)
        } finally {
            info.targetSdkVersion = 30
        }
        assertNotNull(AnalyticsRefreshTask.refreshTimer)
        assertNull(AnalyticsRefreshTask.jobScheduler)
    }
}
