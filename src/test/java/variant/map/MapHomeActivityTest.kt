/*
 * Robolectric tests of MapHomeActivity in its two home modes, chosen by the intent extra "mode",
 * with routes registered through MapTestSupport before each test. They check which fragment fills
 * the container and how the map is set up with and without a granted location. They also cover the
 * zoom and map-type buttons, the map type kept in SpHelper, and the page ARouter starts for the
 * locate, navigate and more entries. The location page is built by hand from the routed intent, so
 * its grant can be seen reaching the map.
 */
package variant.map

import android.content.Intent
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.chideeulog.amphi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.LocationCache
import unnamed.SpHelper
import variant.map.activity.LLActivity
import variant.map.activity.MapHomeActivity
import variant.map.activity.S1Activity
import variant.map.fragment.HomeFragment
import variant.map.fragment.HomeFragment2

@RunWith(RobolectricTestRunner::class)
class MapHomeActivityTest {

    @Before
    fun setUp() = MapTestSupport.registerRoutes()

    /**
     * setup runs the page to resumed, and the 100 ms idle lets posted and briefly delayed
     * main-thread work run before the test reads the map.
     */
    private fun start(mode: Int): MapHomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MapHomeActivity::class.java).putExtra("mode", mode)
        val activity = Robolectric.buildActivity(MapHomeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return activity
    }

    /**
     * The map comes from the layout's MapView; if the view is missing, !! throws here.
     */
    private fun map(activity: MapHomeActivity) = activity.findViewById<MapView>(R.id.map_view)!!.map

    @Test
    fun homeLocatesMarksAndStoresTheMapType() {
        // The location is granted before the page starts, so the page finds a fix as it comes up.
        MapTestSupport.grantLocation(31.2304, 121.4737)
        val activity = start(MapHomeActivity.MODE_HOME)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment)
        val map = map(activity)
        assertFalse(map.uiSettings.isZoomControlsEnabled)
        assertEquals(AMap.MAP_TYPE_NORMAL, map.mapType)
        // A fix centres the camera on it at zoom 17, adds a marker there as the last marker and
        // stores it in LocationCache.
        assertEquals(31.2304, map.target.latitude, 1e-6)
        assertEquals(17f, map.zoom)
        assertEquals(121.4737, map.markers.last().position.longitude, 1e-6)
        assertEquals(121.4737, LocationCache.location.longitude, 1e-6)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_permission_layout)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.top_bar)!!.visibility)

        // Zoom out lowers the zoom by one level, from 17 to 16.
        activity.findViewById<View>(R.id.zoom_out_button)!!.performClick()
        assertEquals(16f, map.zoom)
        val toggle = activity.findViewById<View>(R.id.map_type_switch)!!
        toggle.performClick()
        assertTrue(toggle.isSelected)
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.mapType)
        // The chosen type is saved under HomeFragment.KEY_MAP_TYPE; 0 is read when nothing is
        // stored.
        assertEquals(AMap.MAP_TYPE_SATELLITE, SpHelper.getInt(HomeFragment.KEY_MAP_TYPE, 0))
        // the stored type is the one the next map starts with
        assertEquals(AMap.MAP_TYPE_SATELLITE, map(start(MapHomeActivity.MODE_HOME)).mapType)
        // that page's lifecycle events do not reach this map's permission observer (which would locate again)
        assertEquals(16f, map.zoom)
        Thread.sleep(600) // the toggle ignores a second tap within 500 ms
        toggle.performClick()
        assertEquals(AMap.MAP_TYPE_NORMAL, map.mapType)
        // Switching back stores the normal type again, so the next map starts normal.
        assertEquals(AMap.MAP_TYPE_NORMAL, SpHelper.getInt(HomeFragment.KEY_MAP_TYPE, 0))
    }

    @Test
    fun locateWithoutPermissionOpensThePermissionPageWhoseGrantReachesTheMap() {
        val activity = start(MapHomeActivity.MODE_HOME)
        // Without the location permission the page shows its no-permission layout.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_permission_layout)!!.visibility)
        activity.findViewById<View>(R.id.locate_button)!!.performClick()
        // routedPage waits for ARouter's pool thread to start the page.
        val page = MapTestSupport.routedPage()!!
        assertEquals(LLActivity::class.java.name, page.component!!.className)
        MapTestSupport.grantLocation(31.2304, 121.4737)
        // The permission is granted before the page runs, so its result reaches the waiting map,
        // which hides the overlay and marks the position.
        Robolectric.buildActivity(LLActivity::class.java, page).setup()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_permission_layout)!!.visibility)
        assertEquals(121.4737, map(activity).markers.last().position.longitude, 1e-6)
    }

    @Test
    fun navigateOpensTheSearchAndMoreReportsItsMissingPage() {
        val activity = start(MapHomeActivity.MODE_HOME)
        activity.findViewById<View>(R.id.nav_entry)!!.performClick()
        assertEquals(S1Activity::class.java.name, MapTestSupport.routedPage()!!.component!!.className)
        activity.findViewById<View>(R.id.more_entry)!!.performClick() // no such page here: ARouter reports it lost
        assertNull(MapTestSupport.routedPage())
    }

    @Test
    fun home2WithoutPermissionShowsTheOverlayAndNoMarker() {
        val activity = start(MapHomeActivity.MODE_HOME_2)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment2)
        val map = map(activity)
        // Without permission this mode shows network_view and adds no marker.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.network_view)!!.visibility)
        assertEquals(0, map.markers.size)
        assertEquals(AMap.MAP_TYPE_NORMAL, map.mapType) // as the unselected map type button shows
        // The camera starts at whatever LocationCache holds, at zoom 15 instead of the 17 used for
        // a fix.
        assertEquals(LocationCache.location.latitude, map.target.latitude, 1e-6)
        assertEquals(15f, map.zoom)
        activity.findViewById<View>(R.id.btn_navigate)!!.performClick()
        val page = MapTestSupport.routedPage()!!
        assertEquals(LLActivity::class.java.name, page.component!!.className)
    }
}
