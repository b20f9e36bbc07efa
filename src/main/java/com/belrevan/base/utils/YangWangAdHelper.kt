package com.belrevan.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.iu.ang.adcore.ad.data.PositionConfigBean
import com.iu.ang.adcore.ad.loader.AdLoader
import unnamed.AdCallback
import unnamed.AdCandidate
import unnamed.AdCandidateSelector
import unnamed.AdContainer
import unnamed.AdErrorInfo
import unnamed.AdLoaderContext
import unnamed.AdPositionConfigManager
import unnamed.AdPositionRequest
import unnamed.AdRequestInfo
import unnamed.AdSdkManager
import unnamed.AppConfig
import unnamed.BaseAdHandler
import unnamed.ChainedAdLoader
import unnamed.ConfigLoadCallback
import unnamed.EmptyAdListener
import unnamed.PriceLimitedAdHandler

/**
 * The app's ad calls: loads an ad position (its config from the backend, then its ad sources through the ad
 * SDK's selection chain) and shows it, as an interstitial over the top activity or into a given container
 * (the launch splash).
 */
object YangWangAdHelper {
    /** The interstitial position shown between pages (the preset strategy ships one for it). */
    const val INTERSTITIAL_POSITION = "2001"

    /**
     * There is at most one live request per position: request() finishes the old one, and finish()
     * removes the entry.
     */
    private val requests = HashMap<String, AdRequest>()

    @JvmStatic
    fun loadAd(adPosId: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        // An empty id means the interstitial position. Nothing is shown yet; showAd reuses this
        // request while it lives.
        request(activity, adPosId.ifEmpty { INTERSTITIAL_POSITION }, null)
    }

    /** The position's ad is loaded and waits to be shown. */
    @JvmStatic
    fun isLoaded(adPosId: String) = requests[adPosId]?.current?.isLoaded == true

    @JvmStatic
    fun showAd(context: Context) {
        // The context is not used; the top activity hosts the ad.
        showAd(INTERSTITIAL_POSITION, null)
    }

    @JvmStatic
    fun showAd(adPosId: String, callback: AdCallback?) {
        // Without a top activity, the caller hears of the failure at once.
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
        // Unlike loadAd and showAd, an empty id stays empty here. The ad goes into the given
        // container, so no overlay is made.
        request(activity, adPosId, container).show(callback)
    }

    private fun request(activity: Activity, adPosId: String, container: ViewGroup?): AdRequest {
        requests[adPosId]?.finish(false) // the request it replaces ends: its loaders go, its caller is told
        val request = AdRequest(activity, adPosId, container)
        requests[adPosId] = request
        // The config answer comes back to the request itself, through onSuccess or onFail.
        AdPositionConfigManager.getInstance(activity).requestConfig(AdPositionRequest(adPosId, request))
        return request
    }

    /**
     * One ad request of a position: every ad source of its config loads at once; once all have answered, the
     * selector orders the loaded ones by eCPM into the chain, whose handler drops those over the config's price
     * limit. The chain shows its head; a show error moves it on to the next, or ends the request as failed.
     */
    private class AdRequest(val activity: Activity, val adPosId: String, given: ViewGroup?) : EmptyAdListener(),
        ConfigLoadCallback {
        /**
         * Without a given container, the ad goes into a full-screen layer of black at alpha
         * 160/255 (about 63%). A tap on that layer ends the request as shown.
         */
        val overlay: ViewGroup? = if (given == null) FrameLayout(activity).apply {
            setBackgroundColor(Color.argb(160, 0, 0, 0))
            setOnClickListener { finish(true) }
        } else null
        val container: ViewGroup = given ?: overlay!!
        var config: PositionConfigBean? = null
        var loaders: List<AdLoader> = emptyList()
        var chain: ChainedAdLoader? = null
        val current: AdLoader? get() = chain?.findLoader(true)
        var callback: AdCallback? = null
        var showWanted = false
        var exposed = false
        var finished = false

        override fun onSuccess(bean: PositionConfigBean) {
            // A replaced or ended request ignores a config that arrives late.
            if (finished) return
            config = bean
            loaders = AdSdkManager.getInstance().createLoaders(activity, bean, this, AdContainer(container), adPosId)
            loaders.forEach { it.load() }
            // This also covers loaders that answered during load() and an empty loader list; the
            // empty list ends as failed.
            loadEnded()
        }

        override fun onFail(code: Int, msg: String?) = finish(false)

        /** Once every loader has answered, the loaded ones are the candidates. */
        private fun loadEnded() {
            val bean = config ?: return
            // This runs on every loader answer but acts once: when none is unstarted or still
            // fetching and no chain exists yet.
            if (chain != null || finished || loaders.any { !it.isStarted || it.fetching }) return
            val context = AdLoaderContext(activity.packageName, adPosId)
            val handler = if (bean.ecpmLimit > 0) {
                AppConfig.setPriceMode(AppConfig.MODE_LIMIT, bean.ecpmLimit.toDouble(), null)
                PriceLimitedAdHandler(context)
            } else BaseAdHandler(context)
            // The eCPM is cut to an Int, e.g. 12.9 becomes 12. Each candidate maps back to its
            // loader.
            val candidates = loaders.filter { it.isLoaded }.associateBy { AdCandidate(it.adId, it.ecpmValue.toInt()) }
            val best = candidates.keys.maxOfOrNull { it.score }?.toFloat() ?: 0f
            val now = System.currentTimeMillis() // the candidates are those of the answers just in
            val selected = AdCandidateSelector().updateCandidates(AdRequestInfo(best, best), candidates.keys.toList(), true, now, now)
            val chain = ChainedAdLoader(context, bean)
            // Only the selected candidates enter the chain, in the selector's order. A null
            // selection leaves the chain empty.
            selected.orEmpty().mapTo(chain.attached) { candidates.getValue(it) }
            this.chain = chain
            handler.adPosId = adPosId
            handler.fallback = chain
            // The list is copied because the handler may drop entries from the chain while this
            // loop walks it.
            chain.attached.toList().forEach { handler.onAdLoaded(it, null) }
            // A show asked for before the chain existed happens here.
            if (current == null) finish(false) else if (showWanted) showHead()
        }

        fun show(callback: AdCallback?) {
            this.callback = callback
            showWanted = true
            // Before the chain exists, the show waits; loadEnded performs it later.
            if (chain != null) showHead()
        }

        private fun showHead() {
            val head = current ?: return finish(false)
            if (activity.isFinishing || activity.isDestroyed) return finish(false)
            // The overlay is added only once, even when showHead runs again for the next ad in the
            // chain.
            if (overlay != null && overlay.parent == null) {
                // -1 is MATCH_PARENT for both width and height, so the layer covers the content.
                activity.addContentView(overlay, ViewGroup.LayoutParams(-1, -1))
            }
            chain?.showAd(activity, head.timeout)
        }

        override fun onAdLoaded() = loadEnded()

        /**
         * Before the chain exists, a load failure is one more answer; after that, it is a show
         * failure.
         */
        override fun onAdFailed(s: String?) = if (chain == null) loadEnded() else showFailed()

        /** A show error, unless the ad is exposed right after it. */
        override fun onAdShowError(error: AdErrorInfo?) {
            val head = current
            exposed = false
            // The failure waits one main-loop turn. An exposure in that time, or a change of head,
            // cancels it.
            Handler(Looper.getMainLooper()).post { if (!exposed && current === head) showFailed() }
        }

        override fun onAdExposed() {
            exposed = true
        }

        /** The head failed to show: the chain drops it and shows the next, else the request ends as failed. */
        private fun showFailed() {
            val head = current ?: return
            chain?.dropLoader(head)
            head.destroy()
            // The chain is tried in order until an ad shows or none is left.
            if (current == null) finish(false) else showHead()
        }

        override fun onAdClosed() = finish(true)

        override fun onAdDismissed() {
            // Only a non-rewarded head ends here; a rewarded one ends on onAdClosed. With no head,
            // nothing happens.
            if (current?.isRewarded == false) finish(true)
        }

        fun finish(shown: Boolean) {
            if (finished) return
            finished = true
            // request() finishes the old request before putting the new one, so this never removes
            // a newer request.
            requests.remove(adPosId)
            (overlay?.parent as? ViewGroup)?.removeView(overlay)
            loaders.forEach { it.destroy() }
            // A request that was only loaded tells no one. One asked to show reports closed or
            // failed.
            if (!showWanted) return
            if (shown) callback?.onAdClosed() else callback?.onAdFailed()
        }
    }
}
