package unnamed

import android.os.Build
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils

/** Facts about the device: its location switch, its maker and system. */
object DeviceInfo {

    /** Makers whose systems block the in-app location request. */
    private val limitedVendors = listOf("vivo", "oppo")

    /** The system location switch is on. */
    @JvmStatic
    fun isLocationServiceEnabled(): Boolean = LoginManager.isLocationEnabled(Utils.getApp())

    @JvmStatic
    fun getVendor(): String = Build.MANUFACTURER.orEmpty().lowercase()

    @JvmStatic
    fun isLimitedVendor(): Boolean = getVendor() in limitedVendors

    /** A ROM that limits location requests, whatever its maker's name. */
    @JvmStatic
    fun isLimitedDevice(): Boolean = RomUtils.isVivo() || RomUtils.isOppo()

    @JvmStatic
    fun modelInfo(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    @JvmStatic
    fun systemInfo(): String = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
}
