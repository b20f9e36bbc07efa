/*
 * Null-safe View extensions that change visibility only when it differs from the current value,
 * and attach click handlers. One handler runs on every click, the other is debounced through
 * SingleClickListener. Both report clicks to Sensors Data.
 */
@file:JvmName("ViewKt")

package com.valroto.kt.base.ext

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 设置视图可见
 */
fun View?.setVisible() {
    if (this != null && this.visibility != View.VISIBLE) this.visibility = View.VISIBLE
}

/**
 * 设置视图不可见
 */
fun View?.setInvisible() {
    if (this != null && this.visibility != View.INVISIBLE) this.visibility = View.INVISIBLE
}


/**
 * 设置视图完全不可见（不占空间位置）
 */
fun View?.setGone() {
    if (this != null && this.visibility != View.GONE) this.visibility = View.GONE
}


@SensorsDataInstrumented
internal fun invokeAndTrack(function: () -> Unit, view: View) {
    // The handler runs first and the click is reported after it, so a handler that throws skips
    // the report.
    function.invoke()
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}

fun <T : View> T?.setClickListener(function: () -> Unit) {
    this?.setOnClickListener { view -> invokeAndTrack(function, view) }
}

fun <T : View> T?.setSingleClickListener(function: () -> Unit) {
    // Each call creates a new SingleClickListener, so its 500 ms window belongs to this view and
    // starts over whenever the listener is replaced. Tracking is done inside SingleClickListener,
    // not here.
    this?.setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(view: View) {
            function()
        }
    })
}
