/*
 * Shows a map screen that centres on the cached or freshly located position, lets the user switch
 * the map type, zoom, and open search, support and permission screens, and shows or hides a tip
 * banner based on the stored first-launch time. All setup waits for lazyFetchData: it binds the
 * layout, configures the map, wires the clicks and subscribes to permission results, so binding is
 * used only after that call. The needCheckTime flag links tapping the tip to the next onResume,
 * which re-runs the time check once. The MapView's lifecycle calls are forwarded from this
 * fragment's own lifecycle callbacks.
 */
package variant.map.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.annotation.DrawableRes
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
import com.chideeulog.amphi.databinding.FragmentHome2Binding
import com.valroto.kt.base.ext.setGone
import com.valroto.kt.base.ext.setSingleClickListener
import com.valroto.kt.base.ext.setVisible
import com.belrevan.base.fragment.LayoutBaseFragment
import com.belrevan.base.web.OnlineCustomerServiceWebViewActivity
import java.util.Calendar
import kotlin.math.abs
import unnamed.ActivityInfoHelper
import unnamed.AsyncExecutor
import unnamed.CityStore
import unnamed.DeviceInfo
import unnamed.EventTracker
import unnamed.FirstLaunchStore
import unnamed.LocationCache
import unnamed.LocationHelper
import unnamed.LiveEventBus
import unnamed.PermissionStatus
import unnamed.SpHelper
import unnamed.StringDecoder

class HomeFragment2 : LayoutBaseFragment() {
    private lateinit var binding: FragmentHome2Binding
    private var mapView: MapView? = null
    private var aMap: AMap? = null
    /**
     * Set when the tip view is tapped and cleared by checkCityAndTime; while false, onResume and
     * the stored-time branch of checkCityAndTime skip the six-month check.
     */
    private var needCheckTime = false
    /**
     * Kept from onCreate because the MapView is only created later in initView, which needs this
     * bundle for MapView.onCreate.
     */
    private var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
    }

    /**
     * Runs the whole view setup here rather than in onCreate, so binding, mapView and aMap stay
     * unset until this call; the lifecycle overrides use null-safe access on mapView for that
     * reason.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        EventTracker.track(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        initView()
        initClick()
        registerPermissionListener()
    }

    private fun initView() {
        // MapView.onCreate must run before its map is read on the next lines and before setupMap
        // configures it.
        binding = FragmentHome2Binding.bind(rootView)
        binding.mapView.onCreate(savedState)
        mapView = binding.mapView
        aMap = binding.mapView.map

        // selected unless the stored map type is the normal one
        val isSatellite =
            SpHelper.getInt(HomeFragment.KEY_MAP_TYPE, AMap.MAP_TYPE_NORMAL) != AMap.MAP_TYPE_NORMAL
        // The button's selected state mirrors the stored map type so that the toggle in initClick
        // flips from the correct starting point.
        binding.btnMapType.isSelected = isSatellite
        binding.btnMapType.text =
            if (isSatellite) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())

        setupMap()
        updateNoPermissionView()
        checkCityAndTime()
        binding.btnBack.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initClick() {
        binding.btnLocate.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Without location permission this opens the permission screen and stops, so locating
            // runs only when permission is already granted.
            if (!checkLocationPermission()) return@setOnClickListener
            locateCurrent()
        }

        binding.btnZoomIn.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            aMap?.moveCamera(CameraUpdateFactory.zoomIn())
        }

        binding.btnZoomOut.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            aMap?.moveCamera(CameraUpdateFactory.zoomOut())
        }

        binding.btnNavigate.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The permission check runs first, so search opens only once location permission is
            // granted; otherwise the permission screen opens instead.
            if (!checkLocationPermission()) return@setOnClickListener
            ARouter.getInstance().build(
                "/variant/SearchActivity"
            ).navigation()
        }

        binding.tipView.setSingleClickListener {
            // Makes the next onResume re-run checkCityAndTime after returning from the started
            // activity.
            needCheckTime = true
            startActivity(
                Intent(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            )
        }

        binding.btnService.setSingleClickListener {
            OnlineCustomerServiceWebViewActivity.startActivity(requireContext())
        }

        binding.btnSecond.setSingleClickListener {

        }

        binding.btnThird.setSingleClickListener {

        }

        // Any type other than normal switches back to normal, and normal switches to satellite;
        // e.g. a stored night or navigation type would also return to normal on one tap.
        binding.btnMapType.setSingleClickListener {
            if (aMap?.mapType != AMap.MAP_TYPE_NORMAL) {
                aMap?.mapType = AMap.MAP_TYPE_NORMAL
            } else {
                aMap?.mapType = AMap.MAP_TYPE_SATELLITE
            }
            // Flips the selection rather than reading mapType, so the label follows the button
            // state that was set up in initView.
            binding.btnMapType.isSelected = !binding.btnMapType.isSelected
            binding.btnMapType.text =
                if (!binding.btnMapType.isSelected) StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Saves the map's actual type after the change; setupMap reapplies this value on the
            // next setup.
            SpHelper.putInt(
                HomeFragment.KEY_MAP_TYPE,
                aMap?.mapType ?: AMap.MAP_TYPE_NORMAL
            )
        }
    }

    @SuppressLint("")
    private fun setupMap() {
        aMap?.uiSettings?.apply {
            isZoomControlsEnabled = false
            isScaleControlsEnabled = false
        }

        aMap?.isMyLocationEnabled = false
        // Restores the map type last saved by the map-type toggle, defaulting to normal.
        aMap?.mapType = SpHelper.getInt(HomeFragment.KEY_MAP_TYPE, AMap.MAP_TYPE_NORMAL)
        // Zooms to level 15 and centres on the cached location so the map shows something before
        // the asynchronous location request in locateCurrent returns.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    LocationCache.location.latitude,
                    LocationCache.location.longitude
                )
            )
        )
        // The cached-location marker is added and then locateCurrent is called. Without
        // permission, locateCurrent clears the map right away. With permission, a successful fix
        // later clears it and re-adds the marker at the new position.
        addCurrentMarker()
        locateCurrent()

        // The label is built from a decoded prefix, the map's content approval number and a
        // decoded suffix.
        binding.textApproval.text =
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + aMap?.mapContentApprovalNumber + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home2
    }

    /**
     * Returns true when permission is already granted. Otherwise it routes to the permission
     * activity and returns false so the click handler returns early.
     */
    private fun checkLocationPermission(): Boolean {
        if (PermissionStatus.isLocationGranted()) return true
        ARouter.getInstance().build(
            "/variant/LocationPermissionActivity"
        ).navigation()
        return false
    }

    private fun registerPermissionListener() {
        // Receives the permission screen's result. A value of 1 means granted, which hides the
        // no-permission overlay and rebuilds the map. Any other value shows one of two toasts.
        LiveEventBus.observeInt(
            "location_permission_result",
            this
        ) { result ->
            if (result == 1) {
                updateNoPermissionView()
                setupMap()
            } else {
                val className = ActivityInfoHelper.getClassName(requireContext())
                // The first toast needs both a matching activity class name and enabled location
                // services; every other case gets the second toast.
                if (className == StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    && DeviceInfo.isLocationServiceEnabled()
                ) {
                    ToastUtils.showShort(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                } else {
                    ToastUtils.showShort(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
            }
        }
    }

    /**
     * Counts only calendar months and ignores days. For example, a timestamp in January compared
     * with August of the same year gives 0*12 + (0-7) = -7, abs 7 > 6, so true; 31 January versus
     * 1 July gives 6, so false. Timestamps in the future count the same way through abs.
     */
    private fun isMoreThanSixMonths(timeMs: Long): Boolean {
        val now = Calendar.getInstance()
        val target = Calendar.getInstance()
        target.timeInMillis = timeMs
        val yearDiff = target.get(Calendar.YEAR) - now.get(Calendar.YEAR)
        val monthDiff = target.get(Calendar.MONTH) - now.get(Calendar.MONTH)
        val totalMonths = yearDiff * 12 + monthDiff
        return abs(totalMonths) > 6
    }

    private fun locateCurrent() {
        if (PermissionStatus.isLocationGranted()) {
            // The request is asynchronous. Results that are null or have a non-zero errorCode are
            // ignored, which leaves the camera on whatever it showed before.
            LocationHelper.requestLocation(callback = { location ->
                if (location != null && location.errorCode == 0) {
                    // The location is cached before addCurrentMarker runs, because that method
                    // reads LocationCache and would otherwise place the marker at the old
                    // position.
                    LocationCache.save(location)
                    val lat = location.latitude
                    val lng = location.longitude
                    saveCity(location)
                    aMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng)))
                    aMap?.moveCamera(CameraUpdateFactory.zoomTo(17f))
                    // clear() removes every marker on the map, so the current-position marker has
                    // to be added again straight after.
                    aMap?.clear()
                    addCurrentMarker()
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
            })
        } else {
            // Without permission the map centres on the cached location at zoom 15 and all markers
            // are cleared, so no position marker is shown.
            val lat = LocationCache.location.latitude
            val lng = LocationCache.location.longitude
            aMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng)))
            aMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
            aMap?.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Only re-checks after the tip view was tapped. The flag is cleared inside
        // checkCityAndTime, and only on the branch where a first-launch time is already stored.
        if (needCheckTime) {
            checkCityAndTime()
        }
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The location helper is released before the map itself is destroyed.
        LocationHelper.release()
        mapView?.onDestroy()
    }

    private fun checkCityAndTime() {
        // The check runs only when location services are enabled and the activity class name
        // matches the decoded value; otherwise the tip keeps its current visibility.
        if (!DeviceInfo.isLocationServiceEnabled()) return
        if (ActivityInfoHelper.getClassName(requireContext()) == StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ) {
            val firstLaunchTime = FirstLaunchStore.getFirstLaunchTime()
            // A stored time of 0 is treated as unknown, so the time is fetched asynchronously and
            // only the tip's visibility is set. needCheckTime is left unchanged on this path.
            if (firstLaunchTime == 0L) {
                FirstLaunchStore.fetchTime { timeMs ->
                    val isMoreThanSixMonths = isMoreThanSixMonths(timeMs)
                    if (isMoreThanSixMonths) {
                        binding.tipView.setVisible()
                    } else {
                        binding.tipView.setGone()
                    }
                }
            } else {
                if (needCheckTime) {
                    needCheckTime = false
                    val isMoreThanSixMonths =
                        isMoreThanSixMonths(
                            FirstLaunchStore.getFirstLaunchTime()
                        )
                    if (isMoreThanSixMonths) {
                        binding.tipView.setVisible()
                    } else {
                        binding.tipView.setGone()
                        // When the first launch is within six months, the tip is hidden and the
                        // map is rebuilt through setupMap, which re-centres the map and re-adds
                        // the marker.
                        setupMap()
                    }
                }
            }
        }
    }

    private fun saveCity(location: AMapLocation) {
        // The city is stored under the location's adCode, with a saver object built from the full
        // location.
        CityStore.save(location.adCode, HomeFragment2CitySaver(location))
    }

    private fun updateNoPermissionView() {
        val isLoggedIn = PermissionStatus.isLocationGranted()
        // The overlay is shown only while location permission is missing, despite the variable's
        // name.
        if (isLoggedIn) {
            binding.networkView.root.setGone()
        } else {
            binding.networkView.root.setVisible()
        }
    }

    private fun addCurrentMarker() {
        // Does nothing without permission. The coordinates are captured now, so the delayed marker
        // uses the cached location as it was at call time.
        if (PermissionStatus.isLocationGranted()) {
            val currentLatLng = LatLng(
                LocationCache.location.latitude,
                LocationCache.location.longitude
            )
            // The marker is added 50 ms later through AsyncExecutor rather than in this call, so
            // it goes onto the map after any clear() that ran just before.
            AsyncExecutor.runDelayed({
                addPositionMarker(currentLatLng)
            }, 50)
        }
    }

    /**
     * Decodes the drawable into a new Bitmap on every call; icon and position are the only options
     * set.
     */
    private fun createMarkerOptions(@DrawableRes resId: Int, latLng: LatLng): MarkerOptions {
        return MarkerOptions().icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    resId
                )
            )
        ).position(latLng)
    }

    private fun addPositionMarker(latLng: LatLng) {
        aMap?.addMarker(createMarkerOptions(R.drawable.icon_gnavi_position, latLng))
    }
}
