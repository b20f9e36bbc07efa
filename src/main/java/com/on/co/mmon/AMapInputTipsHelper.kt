/*
 * Finds input tips for a keyword and city in the Room cache first, keyed by that exact keyword and
 * city. Otherwise it asks the AMap search service and caches those results.
 */
package com.on.co.mmon

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.blankj.utilcode.util.Utils
import com.on.co.mmon.room.AMapDatabase
import com.on.co.mmon.room.bean.AMapTip
import unnamed.AsyncExecutor
import unnamed.LocationCache

/** AMap input tips for a keyword in a city, answered from the tip cache when it holds them. */
object AMapInputTipsHelper {

    fun search(keyword: String, city: String, callback: (List<AMapTip>) -> Unit) {
        val app = Utils.getApp()
        val dao = AMapDatabase.getInstance(app).getDao()
        AsyncExecutor.execute {
            val cached = dao.query(keyword, city)
            // A cache hit skips the network, and the callback is posted through runDelayed with
            // zero delay instead of being called from the executor task.
            if (cached.isNotEmpty()) return@execute AsyncExecutor.runDelayed({ callback(cached) }, 0)
            val inputtips = Inputtips(app, InputtipsQuery(keyword, city))
            inputtips.setInputtipsListener { tips, code ->
                if (code != Inputtips.CODE_SUCCESS) return@setInputtipsListener callback(emptyList())
                val here = LocationCache.location
                val result = tips.map {
                    AMapTip(
                        poiId = it.poiID, latitude = it.point?.latitude ?: 0.0, longitude = it.point?.longitude ?: 0.0,
                        name = it.name, district = it.district, adCode = it.adcode, address = it.address,
                        typeCode = it.typeCode, requestLat = here.latitude, requestLon = here.longitude,
                        requestCity = city, requestKeyword = keyword
                    )
                }
                // The write runs as its own task, so the callback does not wait for it. An empty
                // success stores no rows, so the same query reaches the network again next time.
                AsyncExecutor.execute { dao.insert(result) }
                callback(result)
            }
            inputtips.requestInputtipsAsyn()
        }
    }
}
