package variant.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$variant`
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What MainApplication must do for the map pages' routes, the page a route starts, and a device that can give a position. */
object MapTestSupport {

    fun registerRoutes() {
        // ARouter's init runs once a JVM and keeps that test's Application: pages start from this test's one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$variant`())
    }

    /** The page ARouter starts: its interceptors run on a pool thread, then the page starts on the main thread. */
    fun routedPage(): Intent? {
        // 50 tries of 20 ms give about one second before null.
        repeat(50) {
            ShadowLooper.idleMainLooper()
            // Returns from routedPage itself, as repeat is inline.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    fun grantLocation(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        // Only fine location is granted; coarse stays as it was.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both the location switch and the GPS provider must be on for a fix.
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            // Stamped with the current time, so the fix is recent.
            time = System.currentTimeMillis()
        })
    }
}
