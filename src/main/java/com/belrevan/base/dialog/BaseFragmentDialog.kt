/*
 * Abstract base for view-binding dialog fragments. onCreateView builds the binding, then sets up
 * the window and cancel behaviour from overridable getters, and onViewCreated hands control to the
 * subclass through initViews and then initData. By default the dialog is full width, wraps its
 * content height, sits centred on a drawable background and cannot be cancelled. Returning
 * Gravity.BOTTOM from getWindowGravity also applies a window animation style.
 */
package com.belrevan.base.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import com.belrevan.base.R

/**
 * 弹窗基类
 */
abstract class BaseFragmentDialog<VB : ViewBinding> : AppCompatDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment has already created the dialog while supplying the inflater, so the
        // window can be configured here. When the fragment is not shown as a dialog, dialog is
        // null and both configure calls do nothing.
        binding = createBinding(inflater, container)
        // 配置窗口属性
        configureWindow()
        // 配置Dialog属性
        configureCancelable()
        return binding.root
    }

    open fun configureWindow() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(getBackgroundResource())

            getWindowPadding().let { decorView.setPadding(it.left, it.top, it.right, it.bottom) }

            // Reassigning attributes is what makes the window apply the new gravity and size. Only
            // mutating the returned object would not notify the window.
            attributes = attributes.apply {
                gravity = getWindowGravity()
                width = getWindowWidth()
                height = getWindowHeight()
            }

            // 如果是底部弹窗，添加动画
            if (attributes.gravity == Gravity.BOTTOM) {
                // The check is exact equality, so Gravity.BOTTOM combined with CENTER_HORIZONTAL
                // gets no animation.
                setWindowAnimations(R.style.base_bottom_animation_dialog)
            }
        }
    }

    open fun configureCancelable() {
        // 配置Dialog可取消属性
        dialog?.setCancelable(canCancel())
        dialog?.setCanceledOnTouchOutside(canCancel())

        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the back key. With the default canCancel() of false,
                // back neither closes the dialog nor reaches the activity, while other keys fall
                // through.
                !canCancel()
            } else {
                false
            }
        }
    }

    /**
     * 获取背景资源，子类可重写以自定义背景样式
     *
     * @return 背景资源ID
     */
    open fun getBackgroundResource(): Int {
        return R.drawable.shape_bottom_dialog
    }

    /**
     * 获取窗口内边距，子类可重写以自定义内边距
     *
     * @return 内边距Rect对象，包含左、上、右、下的内边距值
     */
    open fun getWindowPadding(): Rect {
        return Rect(0, 0, 0, 0) // 默认无内边距
    }

    /**
     * 获取窗口宽度，子类可重写以自定义宽度
     *
     * @return 宽度值，可参考[ViewGroup.LayoutParams]中的常量
     */
    open fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * 获取窗口高度，子类可重写以自定义高度
     *
     * @return 高度值，可参考[ViewGroup.LayoutParams]中的常量
     */
    open fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 获取窗口重力，子类可重写以自定义位置
     * - Gravity.CENTER: 居中（默认）
     * - Gravity.BOTTOM: 底部弹窗（带动画）
     *
     * @return 重力常量，默认为Gravity.CENTER
     */
    open fun getWindowGravity(): Int {
        return Gravity.CENTER
    }

    open fun canCancel(): Boolean {
        return false
    }


    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private val mViewCache: MutableMap<Int, View> = LinkedHashMap()

    open fun clearViewCache() {
        mViewCache.clear()
    }
}
