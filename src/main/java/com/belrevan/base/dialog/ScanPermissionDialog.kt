/*
 * Permission prompt built directly on AppCompatDialog. onCreate inflates the layout, sizes the
 * window and wires two buttons. Back and outside touches cannot cancel it, so only the confirm and
 * close buttons dismiss it.
 */
package com.belrevan.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.belrevan.base.R

/**
 * 扫码权限提示弹窗
 *
 * 点击确认按钮时回调 [OnConfirmListener] 并关闭弹窗，点击关闭按钮时直接关闭。
 */
class ScanPermissionDialog(context: Context, private val listener: OnConfirmListener?) : AppCompatDialog(context) {

    interface OnConfirmListener {
        /**
         * 当用户点击确认按钮时回调
         */
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent, so the root's layout parameters are dropped and the window
        // settings decide the size.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_scan_permission, null)
        setContentView(view)


        setupWindow()

        val tvConfirm = view.findViewById<TextView>(R.id.tv_permission_confirm)
        val ivClose = view.findViewById<ImageView>(R.id.iv_dialog_close)

        tvConfirm.setOnClickListener { v: View ->
            listener?.onConfirm()
            dismiss()
        }

        ivClose.setOnClickListener { v: View ->
            dismiss()
        }
    }

    override fun show() {
        super.show()
    }

    private fun setupWindow() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val window = window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val lp = window?.attributes
        // The window is full width and centred on a transparent background, so the visible edges
        // come from the layout itself.
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

}
