/*
 * Base dialog fragment whose subclasses supply a ViewBinding, while this class sets up the hosting
 * dialog window around it. onCreateView creates and stores the binding, styles the window from the
 * overridable size, padding and gravity hooks, and sets the cancel behavior before returning the
 * binding root. onViewCreated then calls initViews and then initData, so both can rely on the
 * binding. The binding is a lateinit field, so getBinding throws if it is called before
 * onCreateView has stored it.
 */
package com.mirenia.dialog.base

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

abstract class AbstractFragmentDialog<VB : ViewBinding> : AppCompatDialogFragment() {

    private lateinit var binding: VB

    abstract fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): VB

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initData()

    fun getBinding(): VB = binding

    open fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getHorizontalPadding(): Int = 0

    open fun getGravity(): Int = Gravity.CENTER

    open fun isDialogCancelable(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setBinding(createBinding(inflater, container))
        // When the fragment is not shown as a dialog, dialog is null and both of these calls do
        // nothing because of the safe calls.
        applyWindowAttributes()
        setupDialogBehavior()
        return getBinding().root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
        initData()
    }

    /**
     * Outside taps follow isDialogCancelable, but the key listener below consumes back in every
     * case, so back never closes the dialog even when it is cancelable.
     */
    open fun setupDialogBehavior() {
        dialog?.setCancelable(isDialogCancelable())
        dialog?.setCanceledOnTouchOutside(isDialogCancelable())
        // Consumes the back key so it never dismisses the dialog
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * The transparent background lets the layout's own shape show. The decor padding is in pixels
     * and sets the side margins: for example, 40 from getHorizontalPadding leaves 40px on each
     * side of a MATCH_PARENT width.
     */
    open fun applyWindowAttributes() {
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(getHorizontalPadding(), 0, getHorizontalPadding(), 0)
            attributes = attributes.apply {
                gravity = getGravity()
                width = getWindowWidth()
                height = getWindowHeight()
            }
        }
    }

    fun setBinding(binding: VB) {
        this.binding = binding
    }

}
