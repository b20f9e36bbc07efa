/*
 * Puts a station list in the stations cache under key, passes it to the optional result callback,
 * then stores the current time under that key.
 */
package com.belrevan.bus

import com.belrevan.bus.bean.BusStations
import unnamed.SpHelper
import unnamed.BusCache

class NearbyStationsCallback(private val key: String, private val result:((data: List<BusStations>) -> Unit) ?) : (ArrayList<BusStations>) -> Unit{
    override fun invoke(stations: ArrayList<BusStations>) {
        BusCache.getStationsCache().put(key,stations)
        result?.invoke(stations)
        SpHelper.putLong(key, System.currentTimeMillis())
    }
}
