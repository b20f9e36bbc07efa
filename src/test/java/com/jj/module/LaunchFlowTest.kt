/*
 * Drives the launch flow end to end with AppStart, against a Backend given a map from request path
 * to response text. Each test wraps its run in use, so the backend is closed when the test ends.
 * AppStart.tap and follow lead from the launch page through GGActivity to MMActivity. Consent is
 * either given by tapping the dialog or stored with PrivacyConsentStore.markAgreed before launch.
 * launch starts a new page list but leaves stored values as they are.
 */
package com.jj.module

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.belrevan.courier.activity.LocationPermissionActivity
import com.jj.module.guide.GGActivity
import com.jj.module.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Backend
import unnamed.DeviceInfo
import unnamed.PrivacyConsentStore
import unnamed.SpHelper
import unnamed.VersionInfo
import variant.map.fragment.HomeFragment
import variant.map.fragment.MeFragment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {

    /**
     * Response bodies come from the example stub files: answers("tabs") maps the key
     * "api/config/tabs" to the text of stubs/backend/example/api/config/tabs.json, relative to the
     * working directory.
     */
    private val example = File("stubs/backend/example/api/config")
    private fun answers(vararg names: String) = names.associate { "api/config/$it" to File(example, "$it.json").readText() }

    @Test
    fun freshInstallAgreesAndEndsOnTheMainScreenWithTheServedTabs() = Backend(answers("audit", "tabs", "tablePlaque")).use {
        var activity = AppStart.launch()
        AppStart.tap(activity, "同意")
        assertTrue(PrivacyConsentStore.isAgreed())
        assertEquals(1, AppStart.visibleDialogs().size) // one set-up: one location guide, one run counted
        assertEquals(1, SpHelper.getInt("run_times", 0))
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // single() fails unless exactly one direct TextView child of the content frame shows the
        // version label.
        val label = (0 until content.childCount).map { content.getChildAt(it) }
            .filterIsInstance<TextView>().single { it.text == VersionInfo.getVersionLabel() }
        // measure(0, 0) passes two UNSPECIFIED specs, so measuredWidth is the label's natural
        // width, not one limited by a parent layout.
        label.measure(0, 0)
        assertTrue(label.measuredWidth > 0) // the version label has room to show
        // The tap on OK in the remaining dialog leads to a started page, which follow builds and
        // returns once nothing more is pending.
        AppStart.tap(activity, "OK")
        activity = AppStart.follow(activity)
        assertEquals(GGActivity::class.java, activity.javaClass)

        // Tapping 跳过 on the guide leads on to the main screen; the cast fails if follow ends on
        // any other activity.
        AppStart.tap(activity, "跳过")
        val main = AppStart.follow(activity) as MMActivity
        assertTrue(AppStart.visibleDialogs().isEmpty())
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        // The tabs answer from the example stub gives two pages; instantiateItem returns the
        // fragment of each position, HomeFragment first, then MeFragment.
        assertEquals(2, pager.adapter!!.count)
        assertTrue(pager.adapter!!.instantiateItem(pager, 0) is HomeFragment)
        assertTrue(pager.adapter!!.instantiateItem(pager, 1) is MeFragment)
    }

    @Test
    fun disagreeStoresNoConsentAndClosesTheLauncher() {
        val activity = AppStart.launch()
        AppStart.tap(activity, "不同意")

        assertTrue(AppStart.visibleDialogs().isEmpty())
        assertFalse(PrivacyConsentStore.isAgreed())
        // Each read of nextStartedActivity removes the intent it returns, so null here means the
        // tap started no page at all.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startsAfterConsentReachTheMainScreenWhetherTheReviewPassesOrFails() {
        // Consent is stored before launch, so no consent dialog appears, and only the passed
        // review shows the guide dialog that needs the OK tap.
        PrivacyConsentStore.markAgreed(true)
        // Passed: the set-up runs and guides to the location permission; failed (no answer served): review mode, no guide.
        for ((served, guide) in listOf(answers("audit", "tabs", "tablePlaque") to true, answers("tabs", "tablePlaque") to false)) {
            // A new Backend is used on each pass, so the second launch sees only its own two
            // answers.
            Backend(served).use {
                val launcher = AppStart.launch()
                if (guide) AppStart.tap(launcher, "OK")
                val wallpaperGuide = AppStart.follow(launcher)
                AppStart.tap(wallpaperGuide, "跳过")
                assertEquals(MMActivity::class.java, AppStart.follow(wallpaperGuide).javaClass)
            }
        }
        // Across both launches run_times is 1: the set-up was counted only on the pass whose audit
        // answer was served.
        assertEquals(1, SpHelper.getInt("run_times", 0))
        // The test expects the failed review pass to leave DeviceInfo.isBlocked true after the
        // loop.
        assertTrue(DeviceInfo.isBlocked())
    }

    @Test
    fun aSplashFilledByAFeedNetworkEndsAndTheLaunchReachesTheMainScreen() {
        PrivacyConsentStore.markAgreed(true)
        // A splash position answer with adPositionType 1 and one CSJMediation entry; with it
        // served, the flow must still reach MMActivity.
        val splash = """{"code":0,"data":{"adPositionType":1,"adConfig":[{"adPlatform":"CSJMediation","adId":"1"}]}}"""
        // The + adds the ad-position path to the three config answers, so the map has four
        // entries.
        Backend(answers("audit", "tabs", "tablePlaque") + ("api/ad/position/config" to splash)).use {
            val launcher = AppStart.launch()
            AppStart.tap(launcher, "OK")
            val wallpaperGuide = AppStart.follow(launcher)
            AppStart.tap(wallpaperGuide, "跳过")
            assertEquals(MMActivity::class.java, AppStart.follow(wallpaperGuide).javaClass)
        }
    }

    @Test
    fun theAppsRouteTablesOpenTheBasePermissionPage() {
        // A plain Activity is enough as the navigation context: only the intent it records is
        // checked, not a page built from it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/base/LocationPermissionActivity").navigation(activity)

        // The route string must resolve to LocationPermissionActivity; the start is recorded on
        // the activity's shadow, so nextStartedActivity holds it.
        assertEquals(LocationPermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedTabRequestIsRetriedOnceThenTheTabsAreEmpty() = Backend(emptyMap()).use { backend ->
        MainViewModel.setSharedTabs(null)
        val main = Robolectric.buildActivity(MMActivity::class.java).setup().get()
        Backend.await { main.findViewById<ViewPager>(R.id.view_pager).adapter != null } // the tabs after the retry
        // Two more seconds of main-looper time let any further retry show up before the request
        // count is read.
        AppStart.settle(2)

        // The empty Backend serves no tabs answer: two requests are the first try and one retry,
        // and the adapter then has zero pages.
        assertEquals(2, backend.requests("api/config/tabs"))
        assertEquals(0, main.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
    }
}
