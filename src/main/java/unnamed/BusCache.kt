/*
 * Holds two in-memory LRU caches, each capped at 50 entries: one maps a request key to a route's
 * stations, the other to a station list. It also holds one integer flag. Callers fill and read the
 * caches themselves.
 */
package unnamed

import android.util.LruCache
import com.belrevan.bus.bean.BusStations
import com.belrevan.bus.bean.RouteStationBean

/** Bus routes and nearby stations fetched lately, by request key. */
object BusCache {

    private val routeCache = LruCache<String, RouteStationBean>(50)
    private val stationsCache = LruCache<String, List<BusStations>>(50)
    private var stationFlag = 0

    @JvmStatic
    fun getRouteCache() = routeCache

    @JvmStatic
    fun getStationsCache() = stationsCache

    @JvmStatic
    fun setStationFlag(flag: Int) {
        stationFlag = flag
    }

    @JvmStatic
    fun getStationFlag(): Int = stationFlag
}
