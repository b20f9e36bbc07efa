package com.belrevan.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.iu.ang.adcore.ad.data.PositionConfigBean
import com.iu.ang.adcore.ad.loader.AdLoader
import unnamed.AdCallback
import unnamed.AdContainer
import unnamed.AdPositionConfigManager
import unnamed.AdPositionRequest
import unnamed.AdSdkManager
import unnamed.ConfigLoadCallback
import unnamed.EmptyAdListener

/**
 * The app's ad calls: loads an ad position (its config from the backend, then its ad sources one after the
 * other until one fills) and shows it, as an interstitial over the top activity or into a given container
 * (the launch splash).
 */
object YangWangAdHelper {
    /** The interstitial position shown between pages (the preset strategy ships one for it). */
    const val INTERSTITIAL_POSITION = "2001"

    private val requests = HashMap<String, AdRequest>()

    @JvmStatic
    fun loadAd(adPosId: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        request(activity, adPosId.ifEmpty { INTERSTITIAL_POSITION }, null)
    }

    /** The position's ad is loaded and waits to be shown. */
    @JvmStatic
    fun isLoaded(adPosId: String) = requests[adPosId]?.current?.isLoaded == true

    @JvmStatic
    fun showAd(context: Context) {
        showAd(INTERSTITIAL_POSITION, null)
    }

    @JvmStatic
    fun showAd(adPosId: String, callback: AdCallback?) {
        val activity = ActivityUtils.getTopActivity() ?: return run { callback?.onAdFailed() }
        val pos = adPosId.ifEmpty { INTERSTITIAL_POSITION }
        val loaded = requests[pos]
        // A ready ad shows over the page it was loaded for, which stays when a page over it (the hot start's) finishes.
        if (loaded != null && !loaded.finished && (loaded.activity === activity || loaded.current?.isLoaded == true)) {
            loaded.show(callback)
        } else {
            request(activity, pos, null).show(callback)
        }
    }

    /** Loads the position into [container] and shows it there once loaded (the launch splash). */
    @JvmStatic
    fun showSplash(activity: Activity, container: ViewGroup, adPosId: String, callback: AdCallback?) {
        request(activity, adPosId, container).show(callback)
    }

    private fun request(activity: Activity, adPosId: String, container: ViewGroup?): AdRequest {
        val request = AdRequest(activity, adPosId, container)
        requests[adPosId] = request
        AdPositionConfigManager.getInstance(activity).requestConfig(AdPositionRequest(adPosId, request))
        return request
    }

    /** One ad request of a position: its loaders, the one that filled, and the callback of its show. */
    private class AdRequest(val activity: Activity, val adPosId: String, given: ViewGroup?) : EmptyAdListener(),
        ConfigLoadCallback {
        val overlay: ViewGroup? = if (given == null) FrameLayout(activity).apply {
            setBackgroundColor(Color.argb(160, 0, 0, 0))
            setOnClickListener { finish(true) }
        } else null
        val container: ViewGroup = given ?: overlay!!
        var loaders: MutableList<AdLoader> = ArrayList()
        var current: AdLoader? = null
        var callback: AdCallback? = null
        var showWanted = false
        var finished = false

        override fun onSuccess(bean: PositionConfigBean) {
            loaders = AdSdkManager.getInstance().createLoaders(activity, bean, this, AdContainer(container), adPosId)
            loadNext()
        }

        override fun onFail(code: Int, msg: String?) = finish(false)

        private fun loadNext() {
            val next = if (loaders.isEmpty()) null else loaders.removeAt(0)
            current = next
            if (next == null) finish(false) else next.load()
        }

        fun show(callback: AdCallback?) {
            this.callback = callback
            showWanted = true
            if (current?.isLoaded == true) showLoaded()
        }

        private fun showLoaded() {
            if (activity.isFinishing || activity.isDestroyed) return finish(false)
            if (overlay != null && overlay.parent == null) {
                activity.addContentView(overlay, ViewGroup.LayoutParams(-1, -1))
            }
            current?.showAd(activity)
        }

        override fun onAdLoaded() {
            if (showWanted) showLoaded()
        }

        override fun onAdFailed(s: String?) {
            if (current?.isLoaded == true) finish(false) else loadNext()
        }

        override fun onAdClosed() = finish(true)

        override fun onAdDismissed() {
            if (current?.isRewarded == false) finish(true)
        }

        private fun finish(shown: Boolean) {
            if (finished) return
            finished = true
            requests.remove(adPosId)
            (overlay?.parent as? ViewGroup)?.removeView(overlay)
            current?.destroy()
            if (!showWanted) return
            if (shown) callback?.onAdClosed() else callback?.onAdFailed()
        }
    }
}
