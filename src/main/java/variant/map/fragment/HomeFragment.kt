/*
 * Hosts an AMap map screen that centres on the user's position, switches between normal and
 * satellite map types, and links out to city selection, search, more options and customer service.
 * Setup is deferred to lazyFetchData, which binds the views, restores the map state saved in
 * onCreate, wires the click handlers and subscribes to location-permission results. Map type,
 * city-guide flags and timestamps are kept through SpHelper, and the last known position comes
 * from LocationCache whenever a live fix is not available. The needsRefreshOnResume flag ties the
 * time tip's click to a re-check in onResume.
 */
package variant.map.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.ToastUtils
import com.chideeulog.amphi.R
import com.chideeulog.amphi.databinding.FragmentHomeBinding
import com.valroto.kt.base.ext.setGone
import com.valroto.kt.base.ext.setSingleClickListener
import com.valroto.kt.base.ext.setVisible
import com.belrevan.base.fragment.LayoutBaseFragment
import com.belrevan.base.web.OnlineCustomerServiceWebViewActivity
import unnamed.ActivityInfoHelper
import unnamed.AppContext
import unnamed.AsyncExecutor
import unnamed.CityCache
import unnamed.CityStore
import unnamed.DeviceInfo
import unnamed.LiveEventBus
import unnamed.EventTracker
import unnamed.FirstLaunchStore
import unnamed.LocationCache
import unnamed.LocationHelper
import unnamed.PermissionStatus
import unnamed.SpHelper
import unnamed.StringDecoder
import variant.scene.activity.ProgressActivity
import java.util.Calendar

/**
 * App home fragment
 */
@Route(path = "/variant/HomeFragment")
class HomeFragment : LayoutBaseFragment() {

    /**
     * lateinit: any handler that touches it before initView has run throws, so initView must
     * precede initClick and observePermissionResult.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Stays null until initView, so the onPause, onResume and onSaveInstanceState forwarding done
     * before lazy loading does nothing.
     */
    private var mapView: MapView? = null
    private var aMap: AMap? = null
    /**
     * Set by the time tip click and cleared inside checkTime once the stored first launch time is
     * re-evaluated; onResume only calls checkTime while it is true.
     */
    private var needsRefreshOnResume = false
    /**
     * Held from onCreate because the map view is created later, in initView, and needs this bundle
     * for MapView.onCreate.
     */
    private var savedInstanceState: Bundle? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Order matters here: the map view must get onCreate before its map is read, and initMap reads
     * the stored map type that the switch label has just mirrored.
     */
    fun initView() {
        binding = FragmentHomeBinding.bind(rootView)
        // Only an explicit true argument hides the top bar, and a missing bundle leaves it shown.
        arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)?.let {
            if (it) binding.topBar.visibility = View.GONE
        }
        binding.mapView.onCreate(savedInstanceState)
        mapView = binding.mapView
        aMap = binding.mapView.map
        // Any stored type other than normal counts as satellite, so the switch starts selected for
        // every non-normal value.
        val isSatellite = SpHelper.getInt(KEY_MAP_TYPE, AMap.MAP_TYPE_NORMAL) != AMap.MAP_TYPE_NORMAL
        binding.mapTypeSwitch.isSelected = isSatellite
        binding.mapTypeSwitch.text = if (isSatellite) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        initMap()
        updateNoPermissionView()
        checkTime()
        // The city guide is only evaluated when location services are off; otherwise it stays
        // hidden.
        if (!DeviceInfo.isLocationServiceEnabled()) {
            updateCityGuide()
        } else {
            binding.cityGuide.setGone()
        }
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        EventTracker.track(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Runs in this order because initClick and the observer both use the binding that initView
        // assigns.
        initView()
        initClick()
        observePermissionResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    /**
     * Returns true without side effects when permission is held; otherwise it opens the permission
     * screen and returns false so the caller stops.
     */
    private fun checkLocationPermission(): Boolean {
        if (PermissionStatus.isLocationGranted()) return true
        ARouter.getInstance()
            .build("/variant/LocationPermissionActivity")
            .navigation()
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location updates are released before the map view is destroyed.
        LocationHelper.release()
        mapView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Only runs after the time tip has sent the user to another screen, so checkTime can react
        // to what changed there.
        if (needsRefreshOnResume) {
            checkTime()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    private fun observePermissionResult() {
        // A result of 1 means granted: the no-permission overlay is hidden and the map is set up
        // again so it can centre on a live fix. Any other value only shows a toast, and which one
        // depends on the current activity class name and the location service state.
        LiveEventBus.observeInt("location_permission_result", this) {
            if (it == 1) {
                updateNoPermissionView()
                initMap()
            } else {
                val name = ActivityInfoHelper.getClassName(requireContext())
                if (name == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && DeviceInfo.isLocationServiceEnabled()) {
                    ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()), *emptyArray<Any>())
                } else {
                    ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()), *emptyArray<Any>())
                }
            }
        }
    }

    private fun initClick() {
        binding.locateButton.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Without permission the user is sent to the permission screen and the camera is not
            // moved.
            if (!checkLocationPermission()) return@setOnClickListener
            moveToLocation()
        }

        binding.zoomInButton.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            aMap?.moveCamera(CameraUpdateFactory.zoomIn())
        }

        binding.zoomOutButton.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            aMap?.moveCamera(CameraUpdateFactory.zoomOut())
        }

        binding.cityLayout.setOnClickListener {
            // The branch depends on the label text that updateCityGuide last set.
            if (binding.cityText.text == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                EventTracker.track(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (!checkLocationPermission()) return@setOnClickListener
                ARouter.getInstance()
                    .build("/variant/CityActivity")
                    .navigation()
            } else {
                // Marking the guide shown and stamping the time now means the following
                // updateCityGuide hides the guide and, since almost 0 ms have passed against the
                // 7,200,000 ms threshold, takes the grey-label branch.
                SpHelper.putBoolean(KEY_CITY_GUIDE, true)
                SpHelper.putLong(KEY_CITY_GUIDE_TIME, System.currentTimeMillis())
                updateCityGuide()
                val intent = Intent(activity, ProgressActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                startActivity(intent)
            }
        }

        binding.timeTip.setSingleClickListener {
            // Setting the flag before leaving makes onResume re-run checkTime when the user
            // returns.
            needsRefreshOnResume = true
            // The intent is built from an action string alone, so the system resolves which
            // activity handles it.
            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            startActivity(intent)
        }

        binding.customerServiceButton.setSingleClickListener {
            OnlineCustomerServiceWebViewActivity.startActivity(requireContext())
        }

        binding.navEntry.setSingleClickListener {
            ARouter.getInstance()
                .build("/variant/SearchActivity")
                .navigation()
        }

        binding.moreEntry.setSingleClickListener {
            ARouter.getInstance()
                .build("/variant/MoreActivity")
                .navigation()
        }

        binding.mapTypeSwitch.setSingleClickListener {
            // Any type other than normal switches back to normal; only normal switches to
            // satellite.
            if (aMap?.mapType != AMap.MAP_TYPE_NORMAL) {
                aMap?.mapType = AMap.MAP_TYPE_NORMAL
            } else {
                aMap?.mapType = AMap.MAP_TYPE_SATELLITE
            }
            // The selected state is flipped on its own rather than derived from the map type, so
            // it stays correct only while it started in step with the stored type.
            binding.mapTypeSwitch.isSelected = !binding.mapTypeSwitch.isSelected
            binding.mapTypeSwitch.text =
                if (!binding.mapTypeSwitch.isSelected) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The resulting map type is saved so the next initView and initMap restore it; if the
            // map is null, normal is saved.
            SpHelper.putInt(
                KEY_MAP_TYPE,
                aMap?.mapType ?: AMap.MAP_TYPE_NORMAL
            )
        }
    }

    /**
     * Recomputed after a permission result because the overlay is not tied to permission changes
     * by itself.
     */
    private fun updateNoPermissionView() {
        if (PermissionStatus.isLocationGranted()) {
            binding.noPermissionLayout.root.setGone()
        } else {
            binding.noPermissionLayout.root.setVisible()
        }
    }

    /**
     * Can be called more than once: from initView, after a granted permission result, and from
     * checkTime. Each call resets zoom and map type and centres on the cached position before
     * asking for a live fix.
     */
    @SuppressLint("")
    private fun initMap() {
        aMap?.uiSettings?.apply {
            isZoomControlsEnabled = false
            isScaleControlsEnabled = false
        }
        // The built-in my-location layer is off; the position is shown with a custom marker added
        // in locateDelayed.
        aMap?.isMyLocationEnabled = false
        aMap?.mapType = SpHelper.getInt(KEY_MAP_TYPE, AMap.MAP_TYPE_NORMAL)
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
        // Centres on the cached position first so the map has a sensible view before any live fix
        // arrives.
        aMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(LocationCache.location.latitude, LocationCache.location.longitude)))
        locateDelayed()
        moveToLocation()
        // The approval number is read from the map instance, so it is set after the map is
        // configured.
        binding.approvalNumberText.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${aMap?.mapContentApprovalNumber}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
    }

    /**
     * With permission it asks for a live fix and acts only on a non-null result whose errorCode is
     * 0; failed or missing fixes leave the map untouched. Without permission it falls back to the
     * cached position at zoom 15 and removes markers.
     */
    private fun moveToLocation() {
        if (PermissionStatus.isLocationGranted()) {
            LocationHelper.requestLocation { location ->
                if (location != null && location.errorCode == 0) {
                    // The fix is cached before locateDelayed runs, because that method builds the
                    // marker position from LocationCache.
                    LocationCache.save(location)
                    val lat = location.latitude
                    val lng = location.longitude
                    saveCity(location)
                    aMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng)))
                    aMap?.moveCamera(CameraUpdateFactory.zoomTo(17f))
                    // Clears earlier markers before locateDelayed queues a fresh position marker,
                    // so repeated locates leave only one marker from this path.
                    aMap?.clear()
                    locateDelayed()
                    EventTracker.track(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    EventTracker.track(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        } else {
            val latitude = LocationCache.location.latitude
            val longitude = LocationCache.location.longitude
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        latitude, longitude
                    )
                )
            )
            aMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
            aMap?.clear()
        }
    }

    private fun saveCity(location: AMapLocation) {
        // The city is stored under the fix's administrative code.
        CityStore.save(location.adCode, HomeFragmentCitySaver(location))
    }

    /**
     * Does nothing without location permission. The marker is added 50 ms later through
     * AsyncExecutor, using the cached position read when this method runs.
     */
    private fun locateDelayed() {
        if (PermissionStatus.isLocationGranted()) {
            val lng = LatLng(LocationCache.location.latitude, LocationCache.location.longitude)
            AsyncExecutor.executeDelayed({ aMap?.addMarker(createMarkerOptions(R.drawable.icon_gnavi_position, lng)) }, 50L)
        }
    }

    /**
     * The drawable is decoded into a new bitmap on every call.
     */
    private fun createMarkerOptions(@DrawableRes resId: Int, lng: LatLng): MarkerOptions {
        return MarkerOptions()
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources, resId
                    )
                )
            )
            .position(lng)
    }

    /**
     * Acts only when location services are on and the current activity class name matches one
     * specific name. An unknown first launch time (0) is fetched asynchronously; once it is known,
     * the tip is re-evaluated only when needsRefreshOnResume is set, and that flag is then
     * cleared.
     */
    private fun checkTime() {
        if (DeviceInfo.isLocationServiceEnabled() && ActivityInfoHelper.getClassName(requireContext()) == StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ) {
            if (FirstLaunchStore.getFirstLaunchTime() == 0L) {
                FirstLaunchStore.fetchTime {
                    if (isMoreThanSixMonthsAgo(it)) {
                        binding.timeTip.setVisible()
                    } else {
                        binding.timeTip.setGone()
                    }
                }
            } else if (needsRefreshOnResume) {
                needsRefreshOnResume = false
                if (isMoreThanSixMonthsAgo(FirstLaunchStore.getFirstLaunchTime())) {
                    binding.timeTip.setVisible()
                } else {
                    binding.timeTip.setGone()
                    // When the tip is hidden again, the map is set up again so the camera and
                    // marker reflect the current location state.
                    initMap()
                }
            }
        }
    }

    /**
     * Compares calendar fields, not elapsed milliseconds. A stamp on the 10th of month 1 checked
     * on the 10th of month 7 gives 6 months with equal days, so the result is false; checked on
     * the 11th it is true. Across a year boundary, 1 year and -6 months also totals 6.
     */
    private fun isMoreThanSixMonthsAgo(timestamp: Long): Boolean {
        val currentDate = Calendar.getInstance()
        val timestampDate = Calendar.getInstance().apply { timeInMillis = timestamp }
        val yearsDifference = currentDate.get(Calendar.YEAR) - timestampDate.get(Calendar.YEAR)
        val monthsDifference = currentDate.get(Calendar.MONTH) - timestampDate.get(Calendar.MONTH)
        val totalMonthsDifference = yearsDifference * 12 + monthsDifference
        return totalMonthsDifference > 6 ||
            totalMonthsDifference == 6 && currentDate.get(Calendar.DAY_OF_MONTH) > timestampDate.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * The guide's visibility depends only on the shown flag, while the label depends on how long
     * ago the guide time was stamped.
     */
    private fun updateCityGuide() {
        if (SpHelper.getBoolean(KEY_CITY_GUIDE)) {
            binding.cityGuide.setGone()
        } else {
            binding.cityGuide.setVisible()
            binding.cityGuide.setSingleClickListener {
                ARouter.getInstance()
                    .build("/variant/CityActivity")
                    .navigation()
            }
        }
        val lastUpdateTime = SpHelper.getLong(KEY_CITY_GUIDE_TIME)
        // 7200 * 1000 ms is two hours. At that age or older, the label shows the cached city name
        // in dark text; any younger stamp shows a fixed label in grey.
        if (System.currentTimeMillis() - lastUpdateTime >= 7200 * 1000) {
            val cityName = AppContext.get().getString(CityCache.KEY_CITY_NAME)
            binding.cityText.text =
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$cityName${StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )}"
            binding.cityText.setTextColor(Color.parseColor("#FF333333"))
        } else {
            binding.cityText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            binding.cityText.setTextColor(Color.parseColor("#FF999999"))
        }
    }

    companion object {
        /**
         * These preference keys are read and written through SpHelper across launches.
         */
        const val KEY_MAP_TYPE = "map_type"
        const val KEY_CITY_GUIDE = "city_guide_shown"
        const val KEY_CITY_GUIDE_TIME = "city_guide_time"
    }
}
