/*
 * Callback told whether a guide wallpaper exists. If so, it shows the wallpaper through
 * WallpaperConfig. Otherwise, loadAd chooses between the activity's startup view and its main
 * screen.
 */
package com.jj.module.launch

import unnamed.WallpaperConfig

class L2ActivityGuideWallpaperCallback(
    private val service: WallpaperConfig,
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
