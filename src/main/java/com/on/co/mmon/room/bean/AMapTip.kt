package com.on.co.mmon.room.bean

/** An input tip of the AMap search, as cached in the `amap_tip` table. */
data class AMapTip(
    var bid: Long = 0,
    var poiId: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var name: String = "",
    var district: String = "",
    var adCode: String = "",
    var address: String = "",
    var typeCode: String = "",
    var isSyn: Int = 0,
    var requestLat: Double = 0.0,
    var requestLon: Double = 0.0,
    var requestCity: String = "",
    var requestKeyword: String = ""
)
