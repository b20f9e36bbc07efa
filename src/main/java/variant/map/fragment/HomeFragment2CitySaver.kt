/*
 * Builds a CityBean from a region-code lookup result plus the device AMapLocation given at
 * construction, then stores it in CityCache. Each invoke with a result carrying
 * mapRegionCodeToCityIdVO saves exactly one city.
 */
package variant.map.fragment

import android.text.TextUtils
import com.amap.api.location.AMapLocation
import com.belrevan.bus.bean.CityBean
import com.belrevan.bus.bean.RegionCodeBean
import unnamed.CityCache
import unnamed.StringDecoder

internal class HomeFragment2CitySaver(
    private val location: AMapLocation
) : (RegionCodeBean?) -> Unit {
    /**
     * Null input, or a result without mapRegionCodeToCityIdVO, returns without saving anything.
     */
    override fun invoke(regionCodeBean: RegionCodeBean?) {
        if (regionCodeBean != null && regionCodeBean.mapRegionCodeToCityIdVO != null) {
            val cityBean: CityBean = CityBean()
            //查询到了城市数据id
            cityBean.cityId = regionCodeBean.mapRegionCodeToCityIdVO.cityId
            //查询到了城市名
            cityBean.setCityName(
                regionCodeBean.mapRegionCodeToCityIdVO.cityName ?: location.city
            )
            // Pinyin falls back to an empty string rather than to location.city.
            cityBean.setCityPinyin(regionCodeBean.mapRegionCodeToCityIdVO.cityName ?: "")
            // With a null or empty adCode, the region code is left unset.
            if (!TextUtils.isEmpty(location.adCode)) {
                //根据地区code获取城市行政编码
                cityBean.setRegionCode(location.adCode.toInt())
            }
            cityBean.setLocation(true)
            //该城市优先使用查询结果中的经纬度
            if (cityBean.getCityName() == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                cityBean.lat =
                    (regionCodeBean.mapRegionCodeToCityIdVO.lat ?: location.latitude).toString()
                cityBean.lng =
                    (regionCodeBean.mapRegionCodeToCityIdVO.lng ?: location.longitude).toString()
            } else {
                cityBean.lat = location.latitude.toString()
                cityBean.lng = location.longitude.toString()
            }
            // Only reached when the lookup result was usable.
            CityCache.instance.saveCity(cityBean)

        }
    }
}
