/*
 * Variant of the dialog base with the same binding, window and lifecycle flow. It differs in
 * having a transparent window background, an equal horizontal inset instead of a padding Rect, no
 * bottom animation, and a dialog that is cancellable by default.
 */
package com.belrevan.base.dialog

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
abstract class BaseFragmentDialogNew<VB : ViewBinding> : AppCompatDialogFragment() {

    lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        // 配置窗口属性
        configureWindow()
        // 配置Dialog属性
        configureDialog()

        return binding.root
    }

    open fun configureWindow() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)

            // Insets the decor view by the same amount left and right, so a MATCH_PARENT width
            // leaves that margin at each screen edge. Top and bottom stay zero.
            decorView.setPadding(getHorizontalPadding(), 0, getHorizontalPadding(), 0)

            attributes = attributes.apply {
                gravity = getWindowGravity()
                width = getWindowWidth()
                height = getWindowHeight()
            }

        }
    }

    open fun configureDialog() {
        dialog?.apply {
            // 配置Dialog可取消属性



            setCancelable(canCancel())
            setCanceledOnTouchOutside(canCancel())
            // Consumes the back key only when the dialog is not cancellable. With the default of
            // true, every key passes through and back dismisses normally.
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK && !canCancel()
            }
        }
    }

    open fun getHorizontalPadding(): Int {
        // Reads resources, so the fragment must be attached. The dimension is truncated to whole
        // pixels.
        return resources.getDimensionPixelOffset(R.dimen.base_dp_30)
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
     * - [Gravity.CENTER]: 居中（默认）
     * - [Gravity.BOTTOM]: 底部弹窗
     *
     * @return 重力常量，默认为Gravity.CENTER
     */
    open fun getWindowGravity(): Int {
        return Gravity.CENTER
    }

    open fun canCancel(): Boolean {
        // configureDialog feeds this value to setCancelable, to outside-touch cancelling and to
        // the back-key check. Overriding it to false therefore blocks all three.
        return true
    }


    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is set and the window is configured before
        // subclasses set up views and then load data.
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
