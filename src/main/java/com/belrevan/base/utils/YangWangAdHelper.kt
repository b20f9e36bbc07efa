package com.belrevan.base.utils

import android.content.Context
import com.adengine.AdEngine
import unnamed.AdCallback
import unnamed.Logger2

/** Interstitial ads of the app: preloads a position and shows it. */
object YangWangAdHelper {

    private const val TAG = "YangWangAdHelper"
    const val DEFAULT_POSITION = "interstitial"
    private val loaded = HashSet<String>()

    @JvmStatic
    fun loadAd(position: String) {
        loaded.add(position)
    }

    @JvmStatic
    fun isLoaded(position: String) = position in loaded

    @JvmStatic
    fun showAd(context: Context) {
        AdEngine.showInterstitial(context, DEFAULT_POSITION, object : AdEngine.Listener {
            override fun onAdShow() = Logger2.log(TAG, "show $DEFAULT_POSITION")
            override fun onAdClosed() {}
            override fun onAdFailed(message: String) = Logger2.log(TAG, message)
        })
    }

    @JvmStatic
    fun showAd(position: String, callback: AdCallback) {
        AdEngine.showInterstitial(unnamed.ContextHolder.currentContext(), position, object : AdEngine.Listener {
            override fun onAdShow() = Logger2.log(TAG, "show $position")
            override fun onAdClosed() {
                loaded.remove(position)
                callback.onAdClosed()
            }
            override fun onAdFailed(message: String) = callback.onAdFailed()
        })
    }
}
