package com.belrevan.bus.bean

/** Nearby stations, with the flag the server sets for the area. */
data class BusStationsV2(var flag: Int = 0, var nearbyStationsSiteResponseList: ArrayList<BusStations>? = null)
