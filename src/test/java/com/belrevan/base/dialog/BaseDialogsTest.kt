/*
 * Robolectric tests of the base dialogs. They cover ScanPermissionDialog's confirm and close
 * buttons, and two small subclasses of the base fragment dialogs whose gravity, width, animation,
 * padding and back-key handling are checked. back sends a full back-key press and reports whether
 * the dialog still shows, so true means the key was ignored.
 */
package com.belrevan.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.belrevan.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseDialogsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    class BottomDialog : BaseFragmentDialog<ViewBinding>() {
        // closable feeds canCancel, so the same class tests a dialog that ignores back and one
        // that closes on it.
        var closable = false
        // Counts the initViews and initData calls made while the dialog is shown.
        var started = 0
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ViewBinding { TextView(requireContext()) }
        override fun getWindowGravity() = Gravity.BOTTOM
        override fun canCancel() = closable
        override fun initViews(savedInstanceState: Bundle?) { started++ }
        override fun initData() { started++ }
    }

    class CenterDialog : BaseFragmentDialogNew<ViewBinding>() {
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ViewBinding { TextView(requireContext()) }
        override fun initViews(savedInstanceState: Bundle?) {}
        override fun initData() {}
    }

    private fun back(dialog: Dialog): Boolean {
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The up event carries FLAG_TRACKING, as it would after a real down, so the dialog treats
        // it as a completed back press. Idling the looper lets any dismissal finish before
        // isShowing is read.
        dialog.dispatchKeyEvent(KeyEvent.changeFlags(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK), KeyEvent.FLAG_TRACKING))
        ShadowLooper.idleMainLooper()
        return dialog.isShowing
    }

    @Test
    fun scanPermissionDialogConfirmsOrCloses() {
        var confirmed = 0
        val listener = object : ScanPermissionDialog.OnConfirmListener { override fun onConfirm() { confirmed++ } }
        val dialog = ScanPermissionDialog(activity, listener).apply { show() }
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.window!!.attributes.width)
        // This dialog stays up on back, so only its buttons leave it.
        assertTrue(back(dialog))
        dialog.findViewById<TextView>(R.id.tv_permission_confirm)!!.performClick()
        // Confirm calls the listener once and dismisses the dialog.
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)

        val closing = ScanPermissionDialog(activity, listener).apply { show() }
        closing.findViewById<android.view.View>(R.id.iv_dialog_close)!!.performClick()
        // Close dismisses without calling the listener, so the count stays at 1.
        assertEquals(1, confirmed)
        assertFalse(closing.isShowing)
    }

    @Test
    fun baseDialogsSetTheirWindowAndBackKey() {
        val bottom = BottomDialog()
        bottom.showNow(activity.supportFragmentManager, "bottom")
        val window = bottom.dialog!!.window!!
        assertEquals(Gravity.BOTTOM, window.attributes.gravity)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.attributes.width)
        assertEquals(R.style.base_bottom_animation_dialog, window.attributes.windowAnimations)
        // 2 means initViews and initData each ran once on show.
        assertEquals(2, bottom.started)
        // canCancel is false here, so back leaves the bottom dialog showing.
        assertTrue(back(bottom.dialog!!))
        val cancelable = BottomDialog().apply { closable = true }
        cancelable.showNow(activity.supportFragmentManager, "cancelable")
        assertFalse(back(cancelable.dialog!!))

        val center = CenterDialog()
        center.showNow(activity.supportFragmentManager, "center")
        val padding = activity.resources.getDimensionPixelOffset(R.dimen.base_dp_30)
        assertEquals(Gravity.CENTER, center.dialog!!.window!!.attributes.gravity)
        // The centred dialog's window is inset on the left by the base_dp_30 dimension.
        assertEquals(padding, center.dialog!!.window!!.decorView.paddingLeft)
        assertFalse(back(center.dialog!!)) // cancelable by default: the back key closes it
    }
}
