package com.belrevan.courier.activity.resultcontract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.blankj.utilcode.util.Utils
import unnamed.LoginManager
import unnamed.StringDecoder

class PermissionResultContract(
    val permissionType: Int
) : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String?): Intent {
        return Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return when (permissionType) {
            1 -> LoginManager.isGranted(Utils.getApp())
            2 -> LoginManager.isBackgroundGranted()
            3 -> LoginManager.isPreciseGranted()
            else -> false
        }
    }
}
