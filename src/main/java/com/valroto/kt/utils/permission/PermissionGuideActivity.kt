/*
 * Wraps one PermissionX request. Before the system prompt, it shows the caller's reason in a
 * dialog with the platform OK and Cancel labels, then passes the outcome on.
 */
package com.valroto.kt.utils.permission

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import unnamed.ResultCallback

/** Asks for one permission: explains why first, then requests it, and reports the outcome. */
object PermissionGuideActivity {

    /**
     * The callback receives the all-granted flag and the granted and denied lists exactly as
     * PermissionX reports them.
     */
    @JvmStatic
    fun requestGuide(activity: FragmentActivity, reason: String, callback: ResultCallback, permission: String) {
        PermissionX.init(activity)
            .permissions(permission)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, reason, activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel))
            }
            .request { allGranted, grantedList, deniedList -> callback.onResult(allGranted, grantedList, deniedList) }
    }
}
