/*
 * showStatus clears the finished flag. When no ad is wanted, it posts finish to run after the
 * view's pending work; otherwise it asks YangWangAdHelper for the splash and finishes when the ad
 * closes or fails. setup, start and attach all lead to showStatus, and start and attach ignore
 * their activity and use the launch position.
 */
package com.jj.module.launch.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.belrevan.base.utils.YangWangAdHelper
import unnamed.AdCallback

/** The splash of the launch pages: shows the splash ad of a position, then calls its finish callback once a show. */
class StartupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var finishCallback: Runnable? = null
    private var finished = false

    fun setFinishCallback(callback: Runnable) {
        finishCallback = callback
    }

    fun showStatus(position: String, showAd: Boolean) {
        finished = false
        if (!showAd) {
            post { finish() }
            return
        }
        // The context is cast to Activity, so the view must be created with an Activity context.
        YangWangAdHelper.showSplash(context as Activity, this, position, object : AdCallback {
            override fun onAdClosed() = finish()

            override fun onAdFailed() = finish()
        })
    }

    fun setup(position: String, showAd: Boolean) = showStatus(position, showAd)

    fun start(activity: Activity) = showStatus(SPLASH_POSITION, true)

    fun attach(activity: Activity) = start(activity)

    private fun finish() {
        // Only showStatus resets the flag; until then any repeated close or fail signal is
        // dropped.
        if (finished) return
        finished = true
        finishCallback?.run()
    }

    companion object {
        /** The launch splash's ad position. */
        const val SPLASH_POSITION = "1001"
    }
}
