/*
 * Splash screen that shows a StartupView and, once the view reports it is done, picks the next
 * step in proceedToNext. With ads enabled, it either shows an ad and opens GGActivity when the ad
 * closes or fails, or opens GGActivity straight away. With ads disabled, it only settles the
 * privacy flags. proceedToNext calls finish at its end on every branch. SpHelper gets a timestamp
 * in onCreate and again after an ad is requested.
 */
package com.jj.module.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.belrevan.base.utils.YangWangAdHelper
import com.jj.module.MMActivity
import com.jj.module.guide.GGActivity
import com.jj.module.launch.view.StartupView
import unnamed.AdCallback
import unnamed.AppInitializer
import unnamed.LaunchConfig
import unnamed.AppLog
import unnamed.PrivacyState
import unnamed.SpHelper
import unnamed.StatusBarHelper
import unnamed.StringDecoder

@Route(path = "/launch/LaunchAdActivity")
class L1Activity : AppCompatActivity() {

    var startupView: StartupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch_ad)
        StatusBarHelper.configure(this, false)

        AppInitializer.init()

        // Set up StartupView
        startupView = findViewById(R.id.mms)
        // The view's finish signal is the only route into proceedToNext, so the screen moves on
        // only when the view reports it is done.
        startupView?.setFinishCallback { proceedToNext() }
        startupView?.setup(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

        SpHelper.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
    }

    fun proceedToNext() {
        if (LaunchConfig.isAdEnabled()) {
            // An ad is shown only when MMActivity is already in the stack and an ad is ready. If
            // either check fails, the ad is skipped and GGActivity opens at once.
            if (ActivityUtils.isActivityExistsInStack(MMActivity::class.java) && LaunchConfig.isAdReady()) {
                AppLog.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                YangWangAdHelper.showAd(
                    LaunchConfig.adPlacementId(),
                    object : AdCallback {
                        // A closed ad and a failed ad both lead to GGActivity in the same way.
                        override fun onAdClosed() {
                            GGActivity.start(this@L1Activity)
                        }

                        override fun onAdFailed() {
                            GGActivity.start(this@L1Activity)
                        }
                    }
                )
                // This timestamp is written as soon as showAd returns, not when the ad closes.
                SpHelper.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            } else {
                GGActivity.start(this)
                AppLog.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        } else {
            // Only a pending privacy state changes here: pending becomes false and shown becomes
            // true. Otherwise nothing happens before finish.
            if (PrivacyState.isPrivacyPending()) {
                PrivacyState.setPrivacyPending(false)
                PrivacyState.setPrivacyShown(true)
            }
        }
        // Every branch reaches this line, including right after showAd returns.
        finish()
    }
}
