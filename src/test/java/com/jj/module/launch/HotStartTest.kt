/*
 * Tests the hot start: after consent, bringing the app back from the background makes the tracker
 * start L1Activity. L1Activity then opens GGActivity or, in review mode, only finishes. Activities
 * are driven by hand through ActivityController, and started intents are read from each activity's
 * shadow, not run, so each step builds the next page itself. The ad tests first load an
 * interstitial on S1Activity through a Backend serving a GDT position. They then check that the
 * hot start shows the ad over the page below it, and that closing the ad, or the ad's page being
 * gone, leads to GGActivity.
 */
package com.jj.module.launch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.jj.module.MMActivity
import com.jj.module.guide.GGActivity
import com.qq.e.ads.nativ.NativeExpressADView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import unnamed.ActivityTracker
import unnamed.Backend
import unnamed.DeviceInfo
import unnamed.LaunchConfig
import unnamed.PrivacyConsentStore
import unnamed.SpHelper
import unnamed.TrackerCallback
import variant.map.activity.S1Activity

@RunWith(RobolectricTestRunner::class)
class HotStartTest {

    /**
     * Before each test, waits until ActivityTracker.listeners holds a listener whose class name
     * starts with TrackerCallback's; startsWith also matches classes nested inside it.
     */
    @Before
    fun trackerRegistered() {
        // The Application's SensorsTracker.init registers the tracker's listener from a background thread.
        Backend.await { ActivityTracker.listeners.any { it.javaClass.name.startsWith(TrackerCallback::class.java.name) } }
    }

    /** Sends [activity]'s app to the background and back; returns the activity it then started, if any. */
    private fun backAndForth(activity: Class<out Activity>): Activity {
        // setup runs create, start and resume; pause then stop is the move to the background,
        // restart then resume the return.
        val page = Robolectric.buildActivity(activity).setup()
        page.pause().stop()
        page.restart().resume()
        // Idling the main looper runs the work the return posted before the started intent is
        // read.
        ShadowLooper.idleMainLooper()
        return page.get()
    }

    @Test
    fun backFromBackgroundShowsTheHotStartPageThenTheWallpaperGuide() {
        PrivacyConsentStore.markAgreed(true)
        // A plain Activity stands for any page of the app; after consent, its return must start
        // L1Activity.
        val opened = shadowOf(backAndForth(Activity::class.java)).nextStartedActivity
        assertEquals(L1Activity::class.java.name, opened.component!!.className)

        // The hot-start page is built from the very intent the tracker started, so any extras on
        // it reach the page.
        val launch = Robolectric.buildActivity(L1Activity::class.java, opened).setup()
        ShadowLooper.idleMainLooper()
        val guide = shadowOf(launch.get()).nextStartedActivity
        assertEquals(GGActivity::class.java.name, guide.component!!.className)
        // The launch page finishes as it hands over, while the guide it opened stays open once set
        // up.
        assertTrue(launch.get().isFinishing)
        assertFalse(Robolectric.buildActivity(GGActivity::class.java, guide).setup().get().isFinishing)
    }

    @Test
    fun noHotStartWithoutConsentOrOverTheLaunchPagesAndNoGuideInReviewMode() {
        assertNull(shadowOf(backAndForth(Activity::class.java)).nextStartedActivity)
        PrivacyConsentStore.markAgreed(true)
        // Returning to L1Activity itself starts no second L1Activity: the only start is the
        // GGActivity of its own flow, and the next read is null because each read removes the
        // intent.
        val launchPage = shadowOf(backAndForth(L1Activity::class.java))
        assertEquals(GGActivity::class.java.name, launchPage.nextStartedActivity.component!!.className) // its own flow
        assertNull(launchPage.nextStartedActivity)

        // With the review-mode flag stored, L1Activity starts no guide and only finishes.
        SpHelper.putBoolean(DeviceInfo.REVIEW_MODE_KEY, true)
        val launch = Robolectric.buildActivity(L1Activity::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(launch.get()).nextStartedActivity)
        assertTrue(launch.get().isFinishing)
    }

    /** The main screen with the search page over it, whose start loaded the interstitial; then [run], with the backend up. */
    private fun withAdReadyOnTheSearchPage(run: (ActivityController<MMActivity>, ActivityController<S1Activity>) -> Unit) =
        Backend(mapOf("api/ad/position/config" to """{"code":0,"data":{"adPositionType":3,"adConfig":[{"adPlatform":"GDT","adId":"g1"}]}}""")).use {
            PrivacyConsentStore.markAgreed(true)
            val main = Robolectric.buildActivity(MMActivity::class.java).setup()
            val search = Robolectric.buildActivity(S1Activity::class.java).setup()
            // The ad loads asynchronously after S1Activity's start, so the test waits until
            // LaunchConfig reports it ready before running the body.
            Backend.await { LaunchConfig.isAdReady() }
            run(main, search)
        }

    /** Sends [page]'s app to the background and back, then runs the hot-start page that the tracker opened. */
    private fun hotStart(page: ActivityController<out Activity>): ActivityController<L1Activity> {
        // The page goes to the background and back; the tracker's started intent is then read from
        // the shadow of that same page.
        page.pause().stop()
        page.restart().resume()
        val launch = Robolectric.buildActivity(L1Activity::class.java, shadowOf(page.get()).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        // Returns the controller after pause, stop and destroy, so the tests can still read the
        // intents it starts later, such as GGActivity once the ad closes.
        return launch.pause().stop().destroy()
    }

    @Test
    fun readyAdShowsOverThePageBelowTheHotStartPageAndItsCloseOpensTheWallpaperGuide() = withAdReadyOnTheSearchPage { _, search ->
        val launch = hotStart(search)
        // Walks down from the search page's content frame through each view's last child and takes
        // the first NativeExpressADView; first() fails if none is on that path.
        val ad = generateSequence(search.get().findViewById<View>(android.R.id.content)) { (it as? ViewGroup)?.getChildAt(it.childCount - 1) }
            .filterIsInstance<NativeExpressADView>().first()
        // While the ad shows, the hot-start page has started nothing.
        assertNull(shadowOf(launch.get()).nextStartedActivity)

        // Closing the ad is the step that makes the hot-start page open the guide.
        ad.close()
        assertEquals(GGActivity::class.java.name, shadowOf(launch.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun readyAdWhosePageIsGoneFailsToShowAndTheWallpaperGuideOpens() = withAdReadyOnTheSearchPage { main, search ->
        search.pause().stop().destroy()
        val launch = hotStart(main)
        assertEquals(GGActivity::class.java.name, shadowOf(launch.get()).nextStartedActivity.component!!.className)
    }
}
