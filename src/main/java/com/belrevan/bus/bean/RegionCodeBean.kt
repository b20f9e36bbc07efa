package com.belrevan.bus.bean

/** The answer to a region-code query: the city it belongs to. */
class RegionCodeBean(val mapRegionCodeToCityIdVO: MapRegionCodeToCityIdVO?) {

    /**
     * Every field may be null, and so may the whole object.
     */
    class MapRegionCodeToCityIdVO {
        var cityId: String? = null
        var cityName: String? = null
        var lat: Double? = null
        var lng: Double? = null
    }
}
