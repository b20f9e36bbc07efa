package com.jj.module.launch

import android.app.Activity
import com.jj.module.guide.GGActivity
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
import org.robolectric.shadows.ShadowLooper
import unnamed.ActivityTracker
import unnamed.Backend
import unnamed.DeviceInfo
import unnamed.PrivacyConsentStore
import unnamed.SpHelper
import unnamed.TrackerCallback

@RunWith(RobolectricTestRunner::class)
class HotStartTest {

    @Before
    fun trackerRegistered() {
        // The Application's SensorsTracker.init registers the tracker's listener from a background thread.
        Backend.await { ActivityTracker.listeners.any { it.javaClass.name.startsWith(TrackerCallback::class.java.name) } }
    }

    /** Sends [activity]'s app to the background and back; returns the activity it then started, if any. */
    private fun backAndForth(activity: Class<out Activity>): Activity {
        val page = Robolectric.buildActivity(activity).setup()
        page.pause().stop()
        page.restart().resume()
        ShadowLooper.idleMainLooper()
        return page.get()
    }

    @Test
    fun backFromBackgroundShowsTheHotStartPageThenTheWallpaperGuide() {
        PrivacyConsentStore.markAgreed(true)
        val opened = shadowOf(backAndForth(Activity::class.java)).nextStartedActivity
        assertEquals(L1Activity::class.java.name, opened.component!!.className)

        val launch = Robolectric.buildActivity(L1Activity::class.java, opened).setup()
        ShadowLooper.idleMainLooper()
        val guide = shadowOf(launch.get()).nextStartedActivity
        assertEquals(GGActivity::class.java.name, guide.component!!.className)
        assertTrue(launch.get().isFinishing)
        assertFalse(Robolectric.buildActivity(GGActivity::class.java, guide).setup().get().isFinishing)
    }

    @Test
    fun noHotStartWithoutConsentOrOverTheLaunchPagesAndNoGuideInReviewMode() {
        assertNull(shadowOf(backAndForth(Activity::class.java)).nextStartedActivity)
        PrivacyConsentStore.markAgreed(true)
        val launchPage = shadowOf(backAndForth(L1Activity::class.java))
        assertEquals(GGActivity::class.java.name, launchPage.nextStartedActivity.component!!.className) // its own flow
        assertNull(launchPage.nextStartedActivity)

        SpHelper.putBoolean(DeviceInfo.REVIEW_MODE_KEY, true)
        val launch = Robolectric.buildActivity(L1Activity::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(launch.get()).nextStartedActivity)
        assertTrue(launch.get().isFinishing)
    }
}
