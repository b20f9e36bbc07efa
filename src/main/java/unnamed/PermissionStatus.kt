/*
 * Each permission check goes through granted, which asks ContextCompat against the application
 * context from Utils.getApp(). The background and gallery checks pick what to test by API level.
 * isLocationEnabled instead asks the LocationManager of the given context.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.blankj.utilcode.util.Utils

/** Answers whether the app holds the permissions its pages ask for, and whether the location switch is on. */
object PermissionStatus {

    /**
     * Anything other than PERMISSION_GRANTED gives false.
     */
    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED

    /** Location permission (fine or coarse) granted. */
    @JvmStatic
    fun isLocationGranted(): Boolean =
        granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Only fine location counts, so a user who allowed coarse location alone gets false here but
     * true from isLocationGranted.
     */
    @JvmStatic
    fun isPreciseGranted(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Before Android 10 (Q) there is no separate background location permission, so it counts as
     * granted there.
     */
    @JvmStatic
    fun isBackgroundGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    /**
     * From Android 13 (TIRAMISU) images need READ_MEDIA_IMAGES, and older releases check
     * READ_EXTERNAL_STORAGE instead.
     */
    @JvmStatic
    fun isGalleryGranted(): Boolean = granted(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    @JvmStatic
    fun isCameraGranted(): Boolean = granted(Manifest.permission.CAMERA)

    @JvmStatic
    fun isRecordGranted(): Boolean = granted(Manifest.permission.RECORD_AUDIO)

    /** The system location switch is on. */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}
