/*
 * Opens the system location settings screen and, on return, reports whether location is enabled,
 * ignoring both the result code and the returned intent.
 */
package variant.map.activity.resultcontract

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContract

import com.blankj.utilcode.util.Utils

import unnamed.PermissionStatus

class LocationServiceResultContract: ActivityResultContract<String?, Boolean>() {
    /**
     * The input string is unused, so every launch opens the same settings screen.
     */
    override fun createIntent(context: Context, input: String?): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // The result reflects device state when the user comes back, so enabling location and then
        // pressing back still yields true.
        return PermissionStatus.isLocationEnabled(Utils.getApp())
    }
}
