package com.belrevan.bus.bean

/** A bus station near a position. */
data class BusStations(var stationId: String = "", var stationName: String = "", var distance: Int = 0)
