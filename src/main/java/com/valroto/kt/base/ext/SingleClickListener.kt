/*
 * Base click listener that passes a click to onSingleClick only when more than 500 ms have gone by
 * since the last passed click, while every click, passed or dropped, is reported to Sensors Data.
 */
package com.valroto.kt.base.ext

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 防快速点击的监听器
 */
abstract class SingleClickListener : View.OnClickListener {

    companion object {

        private const val SINGLE_CLICK_TIME = 500L

    }

    private var lastClickTime: Long = 0

    @SensorsDataInstrumented
    override fun onClick(view: View) {

        //防止快速点击
        val time = System.currentTimeMillis()
        // Taps at t, t+300 and t+600 pass, drop and pass, because only passed clicks move
        // lastClickTime. The first click always passes, since the field starts at 0.
        if ((time - lastClickTime) > SINGLE_CLICK_TIME) {
            lastClickTime = time
            onSingleClick(view)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 防快速多点击的处理函数
     * */
    abstract fun onSingleClick(view: View)

}
