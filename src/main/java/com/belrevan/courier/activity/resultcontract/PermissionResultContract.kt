/*
 * Opens the system location settings screen and, once the user returns, reports whether the
 * permission kind chosen by permissionType is now granted.
 */
package com.belrevan.courier.activity.resultcontract

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import unnamed.PermissionStatus

class PermissionResultContract(
    val permissionType: Int
) : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String?): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    /**
     * resultCode and intent are ignored and the status is read again: 1 checks location, 2
     * background, 3 precise, and a value such as 5 gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return when (permissionType) {
            1 -> PermissionStatus.isLocationGranted()
            2 -> PermissionStatus.isBackgroundGranted()
            3 -> PermissionStatus.isPreciseGranted()
            else -> false
        }
    }
}
