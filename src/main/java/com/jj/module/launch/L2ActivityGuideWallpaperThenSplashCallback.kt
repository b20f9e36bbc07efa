/*
 * Callback told whether a guide wallpaper exists. If so, the wallpaper is shown. Otherwise, the
 * activity's startup view attaches to the activity, or nothing happens when the view is null.
 */
package com.jj.module.launch

import unnamed.WallpaperConfig

class L2ActivityGuideWallpaperThenSplashCallback(
    private val service: WallpaperConfig,
    private val activity: L2Activity
) : (Boolean) -> Unit {

    override fun invoke(hasWallpaper: Boolean) {
        if (hasWallpaper) {
            service.show(activity, "")
        } else {
            val view = activity.startupView
            view?.attach(activity)
        }
    }
}
