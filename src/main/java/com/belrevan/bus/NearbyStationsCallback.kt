package com.belrevan.bus

import com.belrevan.bus.bean.BusStations
import unnamed.SpHelper
import unnamed.BusCache

class NearbyStationsCallback(private val key: String, private val result:((data: List<BusStations>) -> Unit) ?) : (ArrayList<BusStations>) -> Unit{
    override fun invoke(it: ArrayList<BusStations>) {
        BusCache.getStationsCache().put(key,it)
        result?.invoke(it)
        SpHelper.putLong(key, System.currentTimeMillis())
    }
}
