/*
 * A singleton that stores the chosen city twice in the settings: the whole object under
 * current_city and its name alone under current_city_name. getCity reads back only the object.
 */
package unnamed

import com.belrevan.bus.bean.CityBean

/** The current city, kept in the settings. */
class CityCache private constructor() {

    fun saveCity(city: CityBean) {
        SpHelper.putObject(KEY_CITY, city)
        SpHelper.putString(KEY_CITY_NAME, city.getCityName())
    }

    fun getCity(): CityBean? = SpHelper.getObject(KEY_CITY, CityBean::class.java)

    companion object {
        const val KEY_CITY = "current_city"
        const val KEY_CITY_NAME = "current_city_name"
        val instance = CityCache()
    }
}
