/*
 * Runs a location-permission flow and reports its outcome as an int on LiveEventBus: 1 for granted
 * and 0 for denied. The int goes to callbackPath, or to "location_permission_result" when
 * callbackPath is empty. initData calls a chain of steps, and each step returns true once it has
 * taken over by showing a dialog, starting a request or finishing, so the first true ends the
 * chain. Later outcomes arrive through the dialog callbacks, the settings launcher registered in
 * initView, the PermissionUtils callback, or onResume after a visit to app settings.
 */
package variant.map.activity

import android.Manifest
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
import com.chideeulog.amphi.R
import com.chideeulog.amphi.databinding.ActivityPermissionBinding
import com.valroto.kt.base.activity.AbstractActivity
import com.valroto.kt.base.ext.setClickListener
import com.valroto.kt.base.ext.setVisible
import com.iu.ang.base.utils.toast.ToastUtils
import com.belrevan.base.utils.PermissionViewModel
import kotlin.jvm.JvmField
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
import variant.map.activity.resultcontract.LocationServiceResultContract
import variant.map.dialog.AskLocationDialog

@Route(path = "/variant/LocationPermissionActivity")
class LLActivity : AbstractActivity<ActivityPermissionBinding>() {
    /**
     * Key the result int is posted under; every post site falls back to
     * "location_permission_result" when it is empty.
     */
    @JvmField
    @Autowired
    var callbackPath: String = ""

    @JvmField
    @Autowired
    var showRationale = false

    /**
     * When true and isLocationMissing holds, requestPermissions opens the app-settings guide
     * dialog instead of posting 0 and finishing.
     */
    @JvmField
    @Autowired
    var forceRequest = false

    private val viewModel: PermissionViewModel by viewModels()
    /**
     * Both entries are requested together, but only permissions[1], fine location, is checked for
     * rationale in showRationaleIfNeeded.
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Registered in initView, where its Boolean result is handled; promptLocationService launches
     * it with an empty string.
     */
    private var locationLauncher: ActivityResultLauncher<String?>? = null
    private var locationDialog: AskLocationDialog? = null
    /**
     * Set just before app details settings opens; onResume clears it first, so the return from
     * settings is judged only once.
     */
    private var awaitingSettings: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarHelper.setLightMode(this, false)
        // Tapping the backdrop finishes without posting any result.
        binding.rootLayout.setClickListener { finish() }

        // Result of the system location-service settings screen
        locationLauncher = registerForActivityResult(LocationServiceResultContract()) { enabled ->
            if (!isLocationMissing()) {
                // When enabled is false, or the retried request does not take over, the flow ends
                // as denied.
                if (enabled && PermissionStatus.isLocationGranted()) {
                    finishGranted()
                } else if (enabled && requestPermissions()) {
                    // Re-entered the request flow, which posts its own result
                } else {
                    // requestPermissions returns false only when permission is already granted, so
                    // this line is reached only when enabled is false or the grant check just
                    // above failed.
                    finishDenied()
                }
            } else {
                // Posts 0 and finishes directly, skipping the reportResult call that finishDenied
                // makes.
                if (!TextUtils.isEmpty(callbackPath)) LiveEventBus.postInt(callbackPath, 0)
                else LiveEventBus.postInt("location_permission_result", 0)
                finish()
            }
        }

        // On these ROMs, or when the flag is on, the tip layout is pushed down by the base_dp_50
        // dimension.
        if (RomUtils.isVivo() || RomUtils.isXiaomi() || RomUtils.isHuawei() || FeatureFlags.isEnabled()) {
            val lp = binding.tipLayout.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = resources.getDimension(R.dimen.base_dp_50).toInt()
            binding.tipLayout.layoutParams = lp
        }
    }

    /**
     * Trace for permission granted with location on: the vendor and unsupported checks return
     * early, promptLocationService and showRationaleIfNeeded find nothing to do,
     * requestPermissions returns false, and 1 is posted. Granted with location off stops at
     * promptLocationService instead.
     */
    override fun initData() {
        if (handleVendorRestriction()) return
        if (rejectUnsupported()) return
        if (promptLocationService()) return
        if (showRationaleIfNeeded()) return
        if (requestPermissions()) return
        // Clears the stored denial time, as the grant callback in requestPermissions does.
        viewModel.setLastDeniedTime(0)
        if (!TextUtils.isEmpty(callbackPath)) LiveEventBus.postInt(callbackPath, 1)
        else LiveEventBus.postInt("location_permission_result", 1)
        finish()
    }

    /**
     * Returns true while the dialog is up, so the activity stays open until the callback either
     * launches the location-service screen or denies.
     */
    private fun promptLocationService(): Boolean {
        if (!PermissionStatus.isLocationEnabled(this)) {
            EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            locationDialog = AskLocationDialog(this).apply {
                content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            locationDialog?.setCallback { enable ->
                if (enable) {
                    locationLauncher?.launch("")
                } else {
                    finishDenied()
                }
            }
            locationDialog?.show()
            return true
        }
        return false
    }

    private fun showRationaleIfNeeded(): Boolean {
        if (PermissionStatus.isLocationGranted()) return false
        // A past denial with no rationale to show is treated as a refusal the system will not ask
        // about again, so the only route left is app settings.
        if (viewModel.isDeniedBefore() && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[1])) {
            showGuideAppSettingDialog()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        if (awaitingSettings) {
            awaitingSettings = false
            // Back from app settings, both the permission and the location service must be on to
            // count as granted; anything else posts 0.
            if (PermissionStatus.isLocationGranted() && PermissionStatus.isLocationEnabled(this)) finishGranted()
            else finishDenied()
        }
    }

    /**
     * Returns false only when permission is already granted; every other path either finishes or
     * waits on an asynchronous outcome.
     */
    private fun requestPermissions(): Boolean {
        if (PermissionStatus.isLocationGranted()) return false
        if (isLocationMissing() && forceRequest) {
            showGuideAppSettingDialog()
            return true
        }
        // Without forceRequest, a missing location posts 0 and finishes without reportResult.
        if (isLocationMissing()) {
            if (!TextUtils.isEmpty(callbackPath)) LiveEventBus.postInt(callbackPath, 0)
            else LiveEventBus.postInt("location_permission_result", 0)
            finish()
            return true
        }
        LocationSettings.record(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Dims the backdrop with semi-transparent black (alpha 0x80) and shows the tip while the
        // system permission dialog is up.
        binding.rootLayout.setBackgroundColor(Color.parseColor("#80000000"))
        binding.tipLayout.setVisible()
        EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        PermissionUtils.permission(*permissions)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    viewModel.setLastDeniedTime(0)
                    finishGranted()
                }
                override fun onDenied() {
                    EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Stores the denial time; later runs use viewModel.isDeniedBefore to pick the
                    // settings path.
                    viewModel.setLastDeniedTime(System.currentTimeMillis())
                    finishDenied()
                }
            })
            .request()
        return true
    }

    /**
     * Skipped when permission is granted and location is on. When the top activity is listed for a
     * limited vendor, a past denial or disabled location shows a toast and denies; otherwise the
     * settings guide dialog is shown.
     */
    private fun handleVendorRestriction(): Boolean {
        if (PermissionStatus.isLocationGranted() && PermissionStatus.isLocationEnabled(this)) return false
        val current = ActivityInfoHelper.getTopName(application)
        val limitedVendors = arrayListOf<String>()
        if (DeviceInfo.isLimitedVendor() && current != null && limitedVendors.contains(current)) {
            if (viewModel.isDeniedBefore()) {
                if (!PermissionStatus.isLocationEnabled(this))
                    ToastUtils.showSingleToast(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                else
                    ToastUtils.showSingleToast(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                finishDenied()
            } else if (!PermissionStatus.isLocationEnabled(this)) {
                ToastUtils.showSingleToast(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                finishDenied()
            } else showGuideAppSettingDialog()
            return true
        }
        return false
    }

    /**
     * Applies only when the top activity name equals the decoded name; on a limited vendor without
     * the recorded setting it shows a toast and denies.
     */
    private fun rejectUnsupported(): Boolean {
        if (PermissionStatus.isLocationGranted() && PermissionStatus.isLocationEnabled(this)) return false
        if (ActivityInfoHelper.getTopName(application) != StringDecoder.decode(byteArrayOf(), byteArrayOf())) return false
        if (DeviceInfo.isLimitedVendor() && !LocationSettings.isRecorded(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            ToastUtils.showSingleToast(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            finishDenied()
            return true
        }
        return false
    }

    /**
     * Accepting either re-runs requestPermissions for listed activities or opens app details
     * settings with awaitingSettings set for onResume; declining denies.
     */
    private fun showGuideAppSettingDialog() {
        EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        locationDialog = AskLocationDialog(this)
        locationDialog?.setCallback { enable ->
            if (enable) {
                val activityName = ActivityInfoHelper.getTopName(application)
                val limitedVendors = arrayListOf<String>()
                // requestPermissions' return value is ignored here because the dialog flow already
                // owns the outcome.
                if (DeviceInfo.isLimitedVendor() && activityName != null && limitedVendors.contains(activityName)) {
                    requestPermissions()
                } else {
                    awaitingSettings = true
                    AppUtils.launchAppDetailsSettings()
                }
            } else {
                finishDenied()
            }
        }
        locationDialog?.show()
    }

    /**
     * True only when the decoded setting is not recorded and the device matches at least one of
     * the three limited checks.
     */
    private fun isLocationMissing(): Boolean {
        return !LocationSettings.isRecorded(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
            (DeviceInfo.isLimitedDevice() || DeviceInfo.isLimitedVendor() || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == DeviceInfo.getVendor())
    }

    /**
     * Posts the result before finishing; reportResult sends a second, JSON-based notice of the
     * same outcome.
     */
    private fun finishGranted() {
        if (!TextUtils.isEmpty(callbackPath)) LiveEventBus.postInt(callbackPath, 1)
        else LiveEventBus.postInt("location_permission_result", 1)
        reportResult(true)
        finish()
    }

    private fun finishDenied() {
        if (!TextUtils.isEmpty(callbackPath)) LiveEventBus.postInt(callbackPath, 0)
        else LiveEventBus.postInt("location_permission_result", 0)
        reportResult(false)
        finish()
    }

    /**
     * Builds e.g. {"type":0,"granted":true} and dispatches it as an Event of type 0; a
     * JSONException is printed and the event is not dispatched.
     */
    private fun reportResult(value: Boolean) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("type", 0)
            jsonObject.put("granted", value)
            EventDispatcher.getInstance().commonEvent(Event(
                0,
                DataPair(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    jsonObject.toString()
                )
            ))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
