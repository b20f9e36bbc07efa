package com.belrevan.bus.bean

/** A bus route with its stations. */
data class RouteStationBean(var routeId: String = "", var routeName: String = "", var stations: List<BusStations> = emptyList())
