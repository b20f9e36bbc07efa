package unnamed

import com.amap.api.location.AMapLocation

/** The last position found, kept across starts; the city centre of Beijing before the first fix. */
object LocationCache {

    private const val KEY = "location_cache"

    private class Saved(val lat: Double, val lng: Double, val adCode: String?, val city: String?)

    val location: AMapLocation
        get() {
            // Null when nothing was saved yet, so each field falls back to its default below.
            val saved = SpHelper.getObject(KEY, Saved::class.java)
            // A new object on each read, so setting its fields leaves the cache unchanged.
            return AMapLocation("cache").apply {
                latitude = saved?.lat ?: 39.90923
                longitude = saved?.lng ?: 116.397428
                adCode = saved?.adCode ?: "110000"
                // An empty city, not null, before the first fix.
                city = saved?.city ?: ""
            }
        }

    fun save(location: AMapLocation) {
        SpHelper.putObject(KEY, Saved(location.latitude, location.longitude, location.adCode, location.city))
    }
}
