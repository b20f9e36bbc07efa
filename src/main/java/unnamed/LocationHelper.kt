/*
 * Runs one location request at a time. requestLocation releases any earlier client and starts a
 * new one. When that client reports, it is destroyed and the location goes to the callback.
 */
package unnamed

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.Utils

/** One-shot location through AMap's location client; the callback runs on the main thread. */
object LocationHelper {

    private var client: AMapLocationClient? = null

    fun requestLocation(callback: (AMapLocation?) -> Unit) {
        release()
        val c = AMapLocationClient(Utils.getApp())
        client = c
        c.setLocationListener { location ->
            if (client === c) release()
            callback(location)
        }
        c.startLocation()
    }

    fun release() {
        client?.stopLocation()
        client?.onDestroy()
        client = null
    }
}
