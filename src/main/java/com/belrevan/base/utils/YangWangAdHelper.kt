package com.belrevan.base.utils

import unnamed.Logger2

/** The app's ad wrapper (the lead's; only the preload the search page calls is here). */
object YangWangAdHelper {

    @JvmStatic
    fun loadAd(placementId: String) {
        Logger2.log("YangWangAdHelper", "preload $placementId")
    }
}
