/*
 * Overlays labels built from the device's Android ID on activity content and detaches them again.
 * At startup, create runs setupWatermark, which registers lifecycle callbacks in the main process
 * only. On each resume, two substring checks on activity.toString() decide whether to add a
 * right-aligned label with the ID's last six characters and a bottom-start label with the full ID.
 * Every added label goes into one deque shared by all activities, and pausing an activity that
 * gets the top label drains that deque.
 */
package com.valroto.kt.bucket.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.startup.Initializer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import java.util.Deque
import java.util.LinkedList
import unnamed.AndroidIdHelper
import unnamed.AppInfo
import unnamed.ColorCodeSpanner
import unnamed.IconResolver

class WatermarkInitializer : Initializer<Unit> {
    private val textViews: Deque<TextView> = LinkedList()

    companion object {
        var watermarkColor = Color.parseColor("#33000000")
            private set
        // When false, both checks return true and no label is added.
        private var enabled = true
        private var mainActivityName = "MainActivity"
        private var launchAdActivityName = "LaunchAdActivity"
        var topParams: FrameLayout.LayoutParams
        var bottomParams: FrameLayout.LayoutParams
            private set

        // Built once, when the companion is first used, from the screen size at that moment. Every
        // label of one kind reuses the same params object.
        init {
            // 初始化水印的布局参数
            topParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
                .apply {
                    gravity = Gravity.RIGHT
                    topMargin = 200
                }
            bottomParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
                .apply {
                    gravity = Gravity.BOTTOM or Gravity.START
                    // Multiplying before dividing keeps the integer result from truncating to 0.
                    // On a 720 px wide screen this gives 375 * 720 / 1080 = 250.
                    marginStart = 375 * ScreenUtils.getScreenWidth() / 1080
                    println("marginStart ${ScreenUtils.getScreenWidth()}")
                    // On a 1280 px tall screen this gives 65 * 1280 / 1920 = 43, with the fraction
                    // dropped.
                    bottomMargin = 65 * ScreenUtils.getScreenHeight() / 1920
                }
        }
    }

    /**
     * Filled by setupWatermark before the callbacks are registered.
     */
    private var launcherActivity = ""

    override fun create(context: Context) {
        setupWatermark(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    private fun isWatermarkAllowed(actName: String): Boolean {
        if (!enabled) return true

        if (IconResolver.getSolarParams() != null) {
            val deniedActivity = IconResolver.getSolarParams().originalLaunchCls.name

            // Returns false, and so leads to the top label, only when the activity string contains
            // none of the four names. For example, a string holding MainActivity returns true.
            return !actName.contains(deniedActivity)  && !actName.contains(launcherActivity)
                    && !actName.contains(mainActivityName)
                    && !actName.contains(launchAdActivityName)
        }
        return true
    }

    private fun isAllowedOnLauncher(actName: String): Boolean {
        if (!enabled) return true

        if (IconResolver.getSolarParams() != null) {
            val deniedActivity = IconResolver.getSolarParams().originalLaunchCls.name
            // Ignores the main and launch-ad names, so those activities can still get the bottom
            // label.
            return !actName.contains(deniedActivity)  && !actName.contains(launcherActivity)
        }
        return true
    }

    fun setupWatermark(context: Context) {
        launcherActivity = ActivityUtils.getLauncherActivity()

        // Other processes register nothing and never show labels.
        if (AppInfo.isMainProcess(context)) {
            val application = context.applicationContext as Application
            application.registerActivityLifecycleCallbacks(object :
                Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                }

                override fun onActivityStarted(activity: Activity) {
                }

                // The two blocks are independent, so one resume can add a top label, a bottom
                // label, both or neither.
                override fun onActivityResumed(activity: Activity) {
                    val androidId = AndroidIdHelper.getAndroidId(activity)
                    val allow = isWatermarkAllowed(activity.toString())
                    if (!allow) {
                        val decorView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)

                        val textView = TextView(activity)
                        // With an empty ID, the TextView is created but neither queued nor
                        // attached.
                        if (androidId.isNotEmpty()) {
                            // An ID of 0123456789 shows as 456789; IDs of six characters or fewer
                            // are shown whole.
                            val showAndroidId = if (androidId.length > 6) {
                                androidId.substring(androidId.length - 6)
                            } else {
                                androidId
                            }
                            textView.text = "$showAndroidId"
                            textView.setTextColor(watermarkColor)
                            textView.textSize = 11f
                            textViews.offer(textView)
                            // If the content view is not found, the label is still queued but has
                            // no parent.
                            decorView?.addView(textView, topParams)
                        }
                    }
                    val allowOnLauncher = isAllowedOnLauncher(activity.toString())
                    if (!allowOnLauncher) {
                        val decorView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                        val textView = TextView(activity)
                        if (androidId.isNotEmpty()) {
                            val spanUtils = SpanUtils.with(textView)
                            // Shows the full ID, styled by ColorCodeSpanner, without the explicit
                            // colour the top label gets.
                            textView.text = ColorCodeSpanner.buildSpannable(androidId, spanUtils)
                            textView.textSize = 8f
                            textViews.offer(textView)
                            decorView?.addView(textView, bottomParams)
                        }
                    }
                }

                override fun onActivityPaused(activity: Activity) {
                    val allow = isWatermarkAllowed(activity.toString())
                    // allow is computed once, so the loop empties the whole deque, including
                    // labels added for other activities. When the paused activity's check returns
                    // true, nothing is removed.
                    while (!allow && textViews.peek() != null) {
                        // A label without a parent is only dropped from the deque.
                        textViews.poll()?.apply { 
                            (this.parent as? ViewGroup)?.removeView(this) 
                        }
                    }
                }

                override fun onActivityStopped(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                }
            })
        }
    }

}
