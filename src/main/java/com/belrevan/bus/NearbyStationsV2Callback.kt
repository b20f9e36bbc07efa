/*
 * Stores the response flag and caches the station list only when it is non-null. It then forwards
 * that list, which may be null, to the optional result callback and stores the current time under
 * key.
 */
package com.belrevan.bus

import com.belrevan.bus.bean.BusStations
import com.belrevan.bus.bean.BusStationsV2
import unnamed.SpHelper
import unnamed.BusCache

class NearbyStationsV2Callback(private val flag: ((data: Boolean) -> Unit)?, private val key: String, private val result:((data: List<BusStations>?) -> Unit) ?) : (BusStationsV2) -> Unit {
    override fun invoke(response: BusStationsV2) {
        BusCache.setStationFlag(response.flag)
        // Reads the flag back through BusCache, so the callback sees the cached value compared
        // with 1.
        flag?.invoke(BusCache.getStationFlag() == 1)
        response.nearbyStationsSiteResponseList?.let { list ->
            BusCache.getStationsCache().put(key, list)
        }
        result?.invoke(response.nearbyStationsSiteResponseList)
        SpHelper.putLong(key, System.currentTimeMillis())
    }
}
