package com.jj.module.launch

import unnamed.WallpaperGuide

class L2ActivityGuideWallpaperCallback(
    private val service: WallpaperGuide,
    private val activity: L2Activity,
    private val loadAd: Boolean
) : (Boolean) -> Unit {

    override fun invoke(hasWallpaper: Boolean) {
        if (hasWallpaper) {
            service.show(activity, "")
        } else {
            if (loadAd) {
                activity.showStartupView()
            } else {
                activity.openMainActivity()
            }
        }
    }
}
