/*
 * Checks the request layer. Against the local test server, it covers the remote controller's
 * callbacks and the report sender's status events. It also covers the provider registry. Using
 * ShadowSystemClock.advanceBy instead of a server, it covers the rate limiter's time window and
 * the stats reporter's batch JSON.
 */
package unnamed

import com.android.volley.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NetPlumbingTest {

    @Test
    fun remoteControllerFetchesTheServedConfigAndReportsErrors() {
        Backend(mapOf("api/sdk/config" to """{"code":200,"msg":"ok","data":{"interval":30}}""",
                "api/sdk/params" to """{"code":500,"msg":"busy"}""")).use {
            val controller = RemoteNetController(RuntimeEnvironment.getApplication())
            var config: String? = null
            var error: String? = null
            // Both requests run together, and await waits until the config has arrived and the
            // params error has come back.
            controller.fetchConfig({ config = it }, { error = it.message })
            controller.postParams("app", listOf("a1"), Response.Listener<JSONObject> {}, { error = it.message })
            Backend.await { config != null && error != null }
            assertEquals(30, JSONObject(config!!).getInt("interval"))
            // A non-200 answer becomes an error whose message joins code and msg, so 500 and busy
            // give "500 busy".
            assertEquals("500 busy", error)
        }
    }

    @Test
    fun reportSenderPostsFeedbackAndTellsTheBusHowItWent() {
        val statuses = mutableListOf<Int>()
        // Keeps only the status of StatusEvent and ignores other events on the bus.
        val subscriber = EventSubscriber { if (it is StatusEvent) statuses.add(it.status) }
        EventDispatcher.getInstance().register(subscriber)
        val sender = ReportSender.getInstance(RuntimeEnvironment.getApplication())
        // With no server running, this submit yields statuses 1 then 3. With the feedback path
        // served, the next one yields 1 then 2.
        sender.submit("no server yet")
        Backend.await { statuses.size == 2 }
        Backend(mapOf("api/report/feedback" to """{"code":200,"msg":"ok","data":{}}""")).use {
            sender.submit("hello")
            Backend.await { statuses.size == 4 }
        }
        EventDispatcher.getInstance().unregister(subscriber)
        assertEquals(listOf(1, 3, 1, 2), statuses)
    }

    @Test
    fun providersAreRegisteredUnderTheirServiceNames() {
        ProviderRegistry.registerAll()
        assertEquals(UserProvider::class.java,
            com.iu.ang.base.services.ModuleProvider.PROVIDERS[com.iu.ang.base.services.IUserProvider::class.java.canonicalName])
        // registerAll stores four providers, with UserProvider under the canonical name of
        // IUserProvider.
        assertEquals(4, com.iu.ang.base.services.ModuleProvider.PROVIDERS.size)
    }

    @Test
    fun rateLimiterRefusesWhenTheWindowIsFullAndAgainAfterItPasses() {
        val limiter = RateLimiter()
        assertEquals(0, limiter.checkAndReport("get", "", "/x", false, false)) // off until limits are set
        // Limits 10 and 2: one tracked key still gives 0, and a second key within the window makes
        // the check return 6.
        limiter.setLimits(10, 2)
        limiter.trackKey("get", "/a", "")
        assertEquals(0, limiter.checkAndReport("get", "", "/x", false, false))
        limiter.releaseKey("get", "/a", "", 200, "")
        limiter.trackKey("get", "/b", "")
        assertEquals(6, limiter.checkAndReport("get", "", "/x", false, false))
        // true as the fourth argument gives 0 even while the window is full.
        assertEquals(0, limiter.checkAndReport("get", "", "/x", true, false))
        limiter.releaseKey("get", "/b", "", 200, "")
        // Releasing keys does not empty the window; time does. At 9 s the check still returns 6,
        // and at 10 s it returns 0 with no timestamps left.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(9))
        assertEquals(6, limiter.checkAndReport("get", "", "/x", false, false))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertEquals(0, limiter.checkAndReport("get", "", "/x", false, false))
        assertTrue(limiter.timestamps.isEmpty())
    }

    @Test
    fun statReporterBuildsOneJsonOfTheBatch() {
        var json: JSONObject? = null
        val reporter = StatReporter { json = it }
        // An empty batch produces no JSON at all.
        reporter.reportStats(emptyList())
        assertEquals(null, json)
        ShadowSystemClock.advanceBy(Duration.ofMillis(250))
        reporter.reportStats(listOf(com.iu.ang.framework.statistics.cache.repository.Stat("show", 2),
                com.iu.ang.framework.statistics.cache.repository.Stat("show", 1)))
        // Stats of one name are summed, so show 2 and show 1 give 3, and the 250 ms advance
        // appears as elapsed.
        assertEquals(3, json!!.getJSONObject("stats").getInt("show"))
        assertEquals(250L, json!!.getLong("elapsed"))
    }
}
