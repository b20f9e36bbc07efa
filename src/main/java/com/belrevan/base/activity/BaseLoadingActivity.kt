/*
 * Lets a subclass show and hide one reusable, non-cancelable loading dialog tied to the activity.
 */
package com.belrevan.base.activity

import android.app.Dialog
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.valroto.kt.base.activity.AbstractActivity

/** An [AbstractActivity] that can cover itself with a loading dialog. */
abstract class BaseLoadingActivity<VB : ViewBinding> : AbstractActivity<VB>() {

    private var loadingDialog: Dialog? = null

    fun showLoadingDialog() {
        val dialog = loadingDialog ?: Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
        loadingDialog = dialog
        // The show is skipped on a finishing activity, because adding a window there can fail.
        if (!isFinishing) dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * The dialog is dismissed first so its window does not outlive the activity.
     */
    override fun onDestroy() {
        hideLoadingDialog()
        super.onDestroy()
    }
}
