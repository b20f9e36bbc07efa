/*
 * Robolectric tests of the permission pages LLActivity and LocationPermissionActivity. They take a
 * callbackPath and a permissionType from their intent, post 1 or 0 to LiveEventBus under that
 * path, and send an Event through EventDispatcher. setUp registers routes, collects "map_result"
 * posts into results and registers a subscriber that keeps Events; tearDown unregisters it so
 * later tests' events are not collected. System permission requests run in a separate activity
 * that answerRequest starts and answers by hand.
 */
package variant.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import com.belrevan.base.utils.PermissionViewModel
import com.belrevan.courier.activity.LocationPermissionActivity
import com.chideeulog.amphi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.EventSubscriber
import unnamed.Event
import unnamed.EventDispatcher
import unnamed.LiveEventBus
import variant.map.activity.LLActivity

@RunWith(RobolectricTestRunner::class)
class PermissionPagesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<Int>()
    private val events = mutableListOf<Event>()
    /**
     * Keeps only Event instances; any other post is ignored.
     */
    private val subscriber = EventSubscriber { if (it is Event) events.add(it) }

    @Before
    fun setUp() {
        MapTestSupport.registerRoutes()
        // javaObjectType gives java.lang.Integer, the boxed type of the values posted on the bus.
        LiveEventBus.getInstance().observe("map_result", Int::class.javaObjectType, null) { results.add(it) }
        EventDispatcher.getInstance().register(subscriber)
    }

    @org.junit.After
    fun tearDown() = EventDispatcher.getInstance().unregister(subscriber)

    /**
     * Switches the device's location service, which is separate from the app's permission.
     */
    private fun locationSwitch(on: Boolean) =
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(on)

    /**
     * permissionType defaults to 1, the value the location page is started with in these tests.
     */
    private fun <T : Activity> launch(type: Class<T>, permissionType: Int = 1) =
        Robolectric.buildActivity(type, Intent(app, type).putExtra("callbackPath", "map_result")
            .putExtra("permissionType", permissionType)).setup()

    private fun <T : Activity> start(type: Class<T>): T = launch(type).get()

    /** The system request runs in utilcode's transparent activity: the user answers it there. */
    private fun answerRequest(page: Activity, grant: Boolean) {
        val request = shadowOf(page).nextStartedActivity
        // The page's request shows up as its next started activity; building that activity lets
        // its shadow report what it asked for.
        val trans = Robolectric.buildActivity(Class.forName(request.component!!.className) as Class<Activity>, request).setup().get()
        val asked = shadowOf(trans).lastRequestedPermission
        // The grant is applied before the callback, so a page that checks again sees it.
        if (grant) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        trans.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) {
            if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        })
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun locationPageGrantedOrDeniedPostsItsResult() {
        locationSwitch(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the service on and the permission held, the page posts 1 and finishes during setup.
        assertTrue(start(LLActivity::class.java).isFinishing)
        assertEquals(listOf(1), results)

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val page = start(LLActivity::class.java)
        // Without the permission the page shows its tip layout while the request is pending.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tip_layout)!!.visibility)
        answerRequest(page, grant = false)
        assertEquals(listOf(1, 0), results)
        assertTrue(page.isFinishing)
        assertTrue(events.last().data.value.contains("\"granted\":false"))
        // The denial is remembered, so PermissionViewModel reports a denial made before.
        assertTrue(PermissionViewModel().isDeniedBefore())
    }

    @Test
    fun locationServiceOffAsksToTurnItOnThenGrants() {
        locationSwitch(false)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val page = start(LLActivity::class.java)
        // With the service off, the page first raises a dialog whose confirm button opens the
        // location settings for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        val settings = shadowOf(page).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        locationSwitch(true)
        // Coming back with the service on and the permission held completes with 1.
        shadowOf(page).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertEquals(listOf(1), results)
        assertTrue(page.isFinishing)

        // switched on without the permission: the page asks for it and posts only the user's answer
        locationSwitch(false)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val asking = start(LLActivity::class.java)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        locationSwitch(true)
        shadowOf(asking).receiveResult(shadowOf(asking).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        // Coming back from settings only starts the permission request, so nothing new has been
        // posted yet.
        assertEquals(listOf(1), results)
        answerRequest(asking, grant = true)
        assertEquals(listOf(1, 1), results)
    }

    @Test
    fun cameraPageBlockedAfterADenialGuidesToSettingsAndReportsTheDenial() {
        // A request of type 3 already on record makes this page guide to settings instead of
        // asking again.
        PermissionViewModel().recordRequest(System.currentTimeMillis(), 3)
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName))
        // The details-settings intent gets a resolve entry so it has an activity to resolve to
        // under Robolectric.
        shadowOf(app.packageManager).addResolveInfoForIntent(details, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        val controller = launch(LocationPermissionActivity::class.java, 3)
        val page = controller.get()
        ShadowDialog.getLatestDialog().findViewById<View>(com.belrevan.base.R.id.tv_confirm)!!.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        controller.pause().resume() // back from the settings page, still denied
        // Still denied on resume, the page posts 0, and its Event carries type 3.
        assertEquals(listOf(0), results)
        assertTrue(events.last().data.value.contains("\"type\":3"))
    }
}
