/*
 * Checks and, if needed, requests one runtime permission group picked by permissionType (1
 * location, 2 gallery images, 3 camera, 4 audio recording), then reports the outcome and closes.
 * initData runs a fixed chain of checks; each check may show a toast or dialog, start a request or
 * finish, and returns true to stop the chain. If no check acts, the permission is already held, so
 * 1 is posted and the activity finishes. Results are posted as 1 or 0 on LiveEventBus under
 * callbackPath, or under the per-type key from getResultTarget when callbackPath is empty;
 * finishGranted and finishDenied also dispatch a JSON event. locationDialog, permissionLauncher
 * and waitingForSettings carry state between the dialogs, the launcher callback and onResume.
 */
package com.belrevan.courier.activity

import android.Manifest
import android.os.Build
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.valroto.kt.base.activity.AbstractActivity
import com.valroto.kt.base.ext.setClickListener
import com.valroto.kt.base.ext.setVisible
import com.iu.ang.base.utils.toast.ToastUtils
import com.belrevan.base.R
import com.belrevan.base.databinding.ActivityPermission2Binding
import com.belrevan.base.utils.PermissionViewModel
import com.belrevan.courier.activity.resultcontract.PermissionResultContract
import com.belrevan.courier.dialog.AskLocationDialog
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityInfoHelper
import unnamed.DataPair
import unnamed.DeviceInfo
import unnamed.Event
import unnamed.EventDispatcher
import unnamed.EventTracker
import unnamed.FeatureFlags
import unnamed.LocationSettings
import unnamed.PermissionStatus
import unnamed.LiveEventBus
import unnamed.StatusBarHelper
import unnamed.StringDecoder

@Route(path = "/base/LocationPermissionActivity")
class LocationPermissionActivity : AbstractActivity<ActivityPermission2Binding>() {

    /**
     * When non-empty, this is the key that every result is posted under; when empty,
     * getResultTarget supplies a key per type.
     */
    @JvmField
    @Autowired
    var callbackPath: String = ""
    /**
     * Any value other than 1 to 4 makes isPermissionGranted return true. For example, with type 7
     * every check in initData returns false, so the activity posts 1 and finishes at once.
     */
    @JvmField
    @Autowired
    var permissionType: Int = 1
    /**
     * Written to tvTitle only when non-empty; otherwise the layout's own title stays.
     */
    @JvmField
    @Autowired
    var title: String = ""
    /**
     * When non-empty, this replaces the per-type tip string resource in requestPermission.
     */
    @JvmField
    @Autowired
    var tipMessage: String = ""
    /**
     * Stores a request time per type through recordRequest (0 on a grant, the current time on a
     * denial) and answers shouldShowRationale for the checks below.
     */
    private val viewModel by viewModels<PermissionViewModel>()
    /**
     * Shared by the location-service dialog and the guide dialog; each show assigns a new dialog
     * here.
     */
    private var locationDialog: AskLocationDialog? = null
    /**
     * Only showGuideDialog sets this, and only just before opening the settings page.
     */
    private var waitingForSettings: Boolean = false // After launchAppDetailsSettings, wait for user coming back in onResume to re-check

    /**
     * Read only in requestPermission, and only when needsRequest is true for the first permission.
     */
    @JvmField
    @Autowired
    var forceGuide: Boolean = false // Show the guide dialog instead of reporting denial when no request is allowed

    @JvmField
    @Autowired
    var retryOnDenied: Boolean = false

    @JvmField
    @Autowired
    var guideTitle: String = "" // Guide dialog title (empty = not set)

    @JvmField
    @Autowired
    var guideMessage: String = "" // Guide dialog message (empty = use default)

    @JvmField
    @Autowired
    var deniedToast: String = "" // Toast message when permission is denied (empty = use default)

    /**
     * Created in initView. While it is null, confirming the location-service dialog launches
     * nothing.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Order matters here: index 0 (coarse) is the key for needsRequest and LocationSettings, and
     * index 1 (fine) is used for the rationale check.
     */
    private val locationPermissions: Array<String> = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    private val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
    /**
     * Chosen once when the activity is constructed: media images on API 33 and above, external
     * storage below that.
     */
    private val galleryPermissions: Array<String> = arrayOf(
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val recordPermissions: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * Set in initView from permissionType and passed as the last argument to every
     * EventTracker.track call.
     */
    private var pageName: String = ""

    /**
     * Acts only after the guide dialog sent the user to settings. For location, a grant also needs
     * the location service to be on.
     */
    override fun onResume() {
        super.onResume()
        if (waitingForSettings) {
            // The flag is cleared first so that a later resume does not evaluate the result a
            // second time.
            waitingForSettings = false
            if (isPermissionGranted()) {
                EventTracker.track(
                    StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                    pageName
                )
                finishGranted()
            } else {
                finishDenied()
            }
        }
    }

    /**
     * The order is restricted-device handling, then denied-with-toast, then location service, then
     * the rationale block, then the actual request. Reaching the end means isPermissionGranted was
     * true throughout, so this path posts 1 without calling reportResult.
     */
    override fun initData() {
        if (checkRestricted()) return
        if (checkDeniedWithToast()) return
        if (checkLocationService()) return
        if (checkRationaleBlocked()) return
        if (requestPermission()) return

        viewModel.recordRequest(0, permissionType)
        if (!TextUtils.isEmpty(callbackPath)) {
            LiveEventBus.postInt(callbackPath, 1)
        } else {
            LiveEventBus.postInt(getResultTarget(), 1)
        }
        finish()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityPermission2Binding {
        return ActivityPermission2Binding.inflate(inflater)
    }

    /**
     * For the location type, shows a dialog when location service is off.
     * Confirm launches the result contract, cancel reports denial.
     */
    private fun checkLocationService(): Boolean {
        // Checked even when the location permission is held, because for type 1
        // isPermissionGranted also needs the service to be enabled.
        if (!PermissionStatus.isLocationEnabled(this) && permissionType == 1) {
            locationDialog = AskLocationDialog(this).apply {
                setContent(StringDecoder.getString(byteArrayOf(), byteArrayOf()))
            }
            locationDialog?.setCallback { confirm ->
                if (confirm) {
                    // Confirm hands off to PermissionResultContract, and its callback in initView
                    // decides the outcome; the dialog itself never finishes the activity.
                    permissionLauncher?.launch("")
                } else {
                    finishDenied()
                }
            }
            locationDialog?.show()
            return true
        }
        return false
    }

    /**
     * Shows the tips UI and requests the permissions from the system.
     * Returns false when already granted, true when the flow was handled.
     */
    private fun requestPermission(): Boolean {
        // Returns false when already granted, which lets initData post the granted result.
        if (!isPermissionGranted()) {

            // True when the first permission has not been recorded in LocationSettings and the
            // device meets one of the DeviceInfo conditions in needsRequest.
            val needRequest = needsRequest(getFirstPermission())
            // With forceGuide set, the guide dialog is shown instead of an immediate denial.
            if (needRequest && forceGuide) {
                showGuideDialog()
                return true
            }
            if (needRequest) {
                // Posts 0 and finishes without reportResult, so no JSON event is dispatched on
                // this path.
                if (!TextUtils.isEmpty(callbackPath)) {
                    LiveEventBus.postInt(callbackPath, 0)
                } else {
                    LiveEventBus.postInt(getResultTarget(), 0)
                }
                finish()
                return true
            }
            // Records the same key that needsRequest and checkDeniedWithToast later pass to
            // LocationSettings.isRecorded.
            LocationSettings.record(getFirstPermission())

            // Show UI with title and tips
            binding.viewBackground.setBackgroundColor(Color.parseColor("#80000000"))
            // Puts a half-transparent dark backdrop behind the tips panel while the system prompt
            // is up.
            binding.layoutContent.setVisible()

            if (title.isNotEmpty()) {
                binding.tvTitle.text = title
            }

            // A non-empty tipMessage wins; otherwise the tip comes from a per-type string
            // resource, and an unknown type gets an empty tip.
            val displayTips = tipMessage.ifEmpty {
                when (permissionType) {
                    1 -> getString(R.string.permission_tips_location)
                    2 -> getString(R.string.permission_tips_gallery)
                    3 -> getString(R.string.permission_tips_camera)
                    4 -> getString(R.string.permission_tips_record)
                    else -> ""
                }
            }
            binding.tvTips.text = displayTips

            EventTracker.track(
                StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                pageName
            )

            // The empty-array branch is not reached here, because unknown types count as granted
            // and never enter this block.
            val requiredPermissions: Array<String> = when (permissionType) {
                1 -> locationPermissions
                2 -> galleryPermissions
                3 -> cameraPermissions
                4 -> recordPermissions
                else -> emptyArray()
            }

            // Asks for every permission in the group, and the callbacks pick finishDenied or
            // finishGranted.
            PermissionUtils.permission(*requiredPermissions)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onDenied() {
                        EventTracker.track(
                            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                            pageName
                        )

                        // A denial stores the current time, while a grant stores 0 for the same
                        // type.
                        viewModel.recordRequest(System.currentTimeMillis(), permissionType)

                        finishDenied()
                    }

                    override fun onGranted() {

                        EventTracker.track(
                            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                            pageName
                        )

                        viewModel.recordRequest(0, permissionType)

                        finishGranted()
                    }
                }).request()

            return true
        }
        return false
    }

    /**
     * Default result key for the current permission type.
     */
    private fun getResultTarget(): String = when (permissionType) {
        1 -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
        2 -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
        3 -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
        4 -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
        else -> ""
    }

    /**
     * Builds {"type": permissionType, "granted": granted} and dispatches it as Event 0. A
     * JSONException is printed only; the LiveEventBus result has already been posted by then.
     */
    private fun reportResult(granted: Boolean) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("type", permissionType)
            jsonObject.put("granted", granted)
            EventDispatcher.getInstance().dispatch(Event(0, DataPair(StringDecoder.getString(byteArrayOf(), byteArrayOf()), jsonObject.toString())))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Normalizes the optional strings, picks pageName, registers the permission launcher and
     * shifts the panel on some devices.
     */
    override fun initView() {
        title = title ?: ""
        tipMessage = tipMessage ?: ""
        guideTitle = guideTitle ?: ""
        guideMessage = guideMessage ?: ""
        pageName = when (permissionType) {
            1 -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
            2 -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
            3 -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
            4 -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
            else -> ""
        }

        StatusBarHelper.setLightMode(this, false)
        // Tapping the backdrop finishes without posting any result.
        binding.viewBackground.setClickListener { finish() }
        // AndroidX requires this registration before the activity reaches STARTED. The callback
        // first checks needsRequest: if a request is still needed it reports denial; otherwise it
        // decides by type.
        permissionLauncher = registerForActivityResult(PermissionResultContract(permissionType)) { granted ->
            if (!needsRequest(getFirstPermission())) {
                when (permissionType) {
                    1 -> {
                        // Location is accepted only if the contract says granted and the coarse or
                        // fine permission is actually held. A contract grant without the
                        // permission re-enters requestPermission, which posts its own result.
                        if (granted && PermissionStatus.isLocationGranted()) {
                            finishGranted()
                        } else if (granted && requestPermission()) {
                            // Re-entered the request flow, which posts its own result
                        } else {
                            finishDenied()
                        }
                    }

                    // For these types the contract's boolean alone decides the outcome.
                    2,
                    3,
                    4 -> {
                        if (granted) finishGranted()
                        else finishDenied()
                    }
                }
            } else {
                // Same effect as finishDenied: posts 0, dispatches the JSON event, then finishes.
                reportDenied()
                finish()
            }
        }
        // On certain device brands, or when FeatureFlags is enabled, the content panel is pushed
        // down by the base_dp_50 top margin.
        val isRestricted = RomUtils.isVivo() || RomUtils.isXiaomi() || RomUtils.isHuawei() || FeatureFlags.isEnabled()
        if (isRestricted) {
            val params = binding.layoutContent.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = resources.getDimension(R.dimen.base_dp_50).toInt()
            binding.layoutContent.layoutParams = params
        }
    }

    /**
     * Returns the first permission that needs to be granted for the current type.
     */
    private fun getFirstPermission(): String = when (permissionType) {
        1 -> locationPermissions[0]
        2 -> galleryPermissions[0]
        3 -> cameraPermissions[0]
        4 -> recordPermissions[0]
        else -> ""
    }

    /**
     * Posts before finish, so the receiver gets 1 even as the activity closes.
     */
    private fun finishGranted() {
        if (!TextUtils.isEmpty(callbackPath)) {
            LiveEventBus.postInt(callbackPath, 1)
        } else {
            LiveEventBus.postInt(getResultTarget(), 1)
        }
        reportResult(true)
        finish()
    }

    private fun finishDenied() {
        if (!TextUtils.isEmpty(callbackPath)) {
            LiveEventBus.postInt(callbackPath, 0)
        } else {
            LiveEventBus.postInt(getResultTarget(), 0)
        }
        reportResult(false)
        finish()
    }

    /**
     * Location counts as granted only when the permission is held and the location service is on.
     * Types outside 1 to 4 always count as granted.
     */
    private fun isPermissionGranted(): Boolean {
        return when (permissionType) {
            1 -> {
                PermissionStatus.isLocationGranted() && PermissionStatus.isLocationEnabled(this)
            }
            2 -> PermissionStatus.isGalleryGranted()
            3 -> PermissionStatus.isCameraGranted()
            4 -> PermissionStatus.isRecordGranted()
            else -> true
        }
    }

    /**
     * Check if user previously denied with "Never ask again".
     * If so, guide to settings instead of calling system request dialog.
     * Returns true if guided to settings (caller should return).
     */
    private fun checkRationaleBlocked(): Boolean {
        // Nothing blocks a permission that is already granted.
        if (isPermissionGranted()) return false

        // Location uses index 1 (fine) here, unlike getFirstPermission, which uses the coarse
        // entry.
        val firstPerm = when (permissionType) {
            1 -> locationPermissions[1]
            2 -> galleryPermissions[0]
            3 -> cameraPermissions[0]
            4 -> recordPermissions[0]
            else -> ""
        }

        val shown = viewModel.shouldShowRationale(permissionType)
        // Android's rationale check returns false both before the first request and after a
        // permanent denial. The shown flag from the view model separates the two, so only the
        // second case leads to the guide dialog.
        if (shown && !ActivityCompat.shouldShowRequestPermissionRationale(this, firstPerm)) {
            showGuideDialog()
            return true
        }
        return false
    }

    /** Reports denial without finishing the activity */
    private fun reportDenied() {
        if (!TextUtils.isEmpty(callbackPath)) {
            LiveEventBus.postInt(callbackPath, 0)
        } else {
            LiveEventBus.postInt(getResultTarget(), 0)
        }
        reportResult(false)
    }

    /** Shows the guide dialog; confirm opens the app settings page (or requests again on some devices), cancel denies */
    private fun showGuideDialog() {
        // Tracked when the guide dialog is built; a second track follows right after show.
        EventTracker.track(
            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
            pageName
        )
        // Replaces any earlier dialog reference, including the one from checkLocationService.
        locationDialog = AskLocationDialog(this)

        if (guideTitle.isNotEmpty()) {
            locationDialog?.showTitle(guideTitle)
        }
        // Falls back to the same per-type tip resources as requestPermission when guideMessage is
        // empty.
        val content = guideMessage.ifEmpty {
            when (permissionType) {
                1 -> getString(R.string.permission_tips_location)
                2 -> getString(R.string.permission_tips_gallery)
                3 -> getString(R.string.permission_tips_camera)
                4 -> getString(R.string.permission_tips_record)
                else -> ""
            }
        }
        locationDialog?.setContent(content)
        locationDialog?.setCallback { confirm ->
            if (confirm) {
                EventTracker.track(
                    StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.getString(byteArrayOf(), byteArrayOf()),
                    pageName
                )
                // On a limited vendor, a listed foreground package leads back into
                // requestPermission; otherwise the app details settings page opens.
                val foregroundPackage = ActivityInfoHelper.getTopName(application)
                if (DeviceInfo.isLimitedVendor() && foregroundPackage != null && arrayListOf<String>().contains(foregroundPackage)) {
                    requestPermission()
                } else {
                    // Set before leaving the app so that the next onResume checks the result of
                    // the settings change.
                    waitingForSettings = true
                    AppUtils.launchAppDetailsSettings()

                }
            } else {
                // Cancelling the guide reports denial and closes the activity.
                finishDenied()
            }
        }
        locationDialog?.show()
        EventTracker.track(
            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
            StringDecoder.getString(byteArrayOf(), byteArrayOf()),
            pageName
        )
    }

    /**
     * On restricted brands with a matching top package, shows a toast and reports denial
     * when the first permission has not been recorded yet.
     * Returns true if handled (caller should return).
     */
    private fun checkDeniedWithToast(): Boolean {
        // Handles one case only: not granted, foreground package equal to a fixed name, a limited
        // vendor, and the first permission not yet recorded.
        val granted = isPermissionGranted()
        if (granted) return false

        val topName = ActivityInfoHelper.getTopName(application)
        if (topName != StringDecoder.getString(byteArrayOf(), byteArrayOf()) || !DeviceInfo.isLimitedVendor()) {
            return false
        }

        val alreadyRecorded = LocationSettings.isRecorded(getFirstPermission())
        // Once requestPermission has recorded the permission, this check no longer stops the
        // chain.
        if (alreadyRecorded) return false

        // A non-empty deniedToast overrides the fixed per-type message.
        val toast = deniedToast.ifEmpty {
            when (permissionType) {
                1 -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
                2 -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
                3 -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
                4 -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
                else -> StringDecoder.getString(byteArrayOf(), byteArrayOf())
            }
        }
        ToastUtils.showSingleToast(this, toast)
        finishDenied()
        return true
    }

    /**
     * On restricted brands with a listed top package: if requested before, shows a toast and reports denial;
     * otherwise shows the guide dialog.
     * Returns true if handled (caller should return).
     */
    private fun checkRestricted(): Boolean {
        // Applies only when the permission is missing, the vendor is limited, a foreground package
        // name is known and that name appears in the list.
        val granted = isPermissionGranted()
        if (granted) return false

        val topName = ActivityInfoHelper.getTopName(application)
        if (!DeviceInfo.isLimitedVendor() || topName == null) return false
        if (!arrayListOf<String>().contains(topName)) return false

        // False here means no request has been recorded for this type before.
        val shown = viewModel.shouldShowRationale(permissionType)

        // Not requested before: location with service off toasts and denies, otherwise guide dialog
        if (!shown) {
            if (permissionType == 1) {
                // With the location service off, a fixed toast and denial replace the guide
                // dialog, because the dialog cannot turn the service on.
                if (!PermissionStatus.isLocationEnabled(this)) {
                    val toast = StringDecoder.getString(byteArrayOf(), byteArrayOf())
                    ToastUtils.showSingleToast(this, toast)
                    finishDenied()
                } else {
                    showGuideDialog()
                }
            } else {
                showGuideDialog()
            }
            return true
        }

        // Requested before: show toast and finish
        when (permissionType) {
            1 -> {
                if (!PermissionStatus.isLocationEnabled(this)) {
                    ToastUtils.showSingleToast(
                        this,
                        StringDecoder.getString(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    val toast = deniedToast.ifEmpty {
                        StringDecoder.getString(
                            byteArrayOf(), byteArrayOf()
                        )
                    }
                    ToastUtils.showSingleToast(this, toast)
                }
            }
            2 -> {
                val toast =
                    deniedToast.ifEmpty { StringDecoder.getString(byteArrayOf(), byteArrayOf()) }
                ToastUtils.showSingleToast(this, toast)
            }
            3 -> {
                val toast =
                    deniedToast.ifEmpty { StringDecoder.getString(byteArrayOf(), byteArrayOf()) }
                ToastUtils.showSingleToast(this, toast)
            }
            4 -> {
                val toast =
                    deniedToast.ifEmpty { StringDecoder.getString(byteArrayOf(), byteArrayOf()) }
                ToastUtils.showSingleToast(this, toast)
            }
        }
        // Reached for every permissionType, including unknown ones, which show no toast before
        // denial.
        finishDenied()
        return true
    }

    /** True when the permission is not recorded yet and the device matches the special ROM, restricted brand or brand check */
    private fun needsRequest(permission: String) =
        !LocationSettings.isRecorded(permission)
                && (DeviceInfo.isLimitedDevice() || DeviceInfo.isLimitedVendor() || StringDecoder.getString(byteArrayOf(), byteArrayOf()) == DeviceInfo.getVendor())
}
