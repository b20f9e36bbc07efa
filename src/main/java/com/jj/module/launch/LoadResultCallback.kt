package com.jj.module.launch

/** Result of starting the wallpaper guide. */
interface LoadResultCallback {
    /**
     * success is false when the wallpaper guide did not start.
     */
    fun onLoaded(success: Boolean)
}
