package unnamed

import com.belrevan.bus.bean.RegionCodeBean

/** Maps the region code of a position to the city the app shows (the city id is the region code). */
object CityStore {

    fun save(adCode: String?, callback: (RegionCodeBean?) -> Unit) {
        // A null or empty code gives the callback null at once.
        if (adCode.isNullOrEmpty()) return callback(null)
        val vo = RegionCodeBean.MapRegionCodeToCityIdVO()
        // The region code is used as the city id unchanged.
        vo.cityId = adCode
        callback(RegionCodeBean(vo))
    }
}
