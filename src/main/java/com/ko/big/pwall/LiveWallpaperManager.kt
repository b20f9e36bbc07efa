/*
 * Forwards wallpaper enable checks to the WallpaperConfig singleton and gates a config request on
 * a shared-preference flag. The flag key ends with DateTimeUtils.now(), defaults to true, and is
 * cleared only after TablePlaqueManager.showOrDelay runs its callback.
 */
package com.ko.big.pwall

import android.app.Activity
import android.content.Context
import unnamed.AppLog
import unnamed.SpHelper
import unnamed.TablePlaqueManager
import unnamed.DateTimeUtils
import unnamed.WallpaperConfig

/**
 * Desc: 动态壁纸管理工具类
 */

object LiveWallpaperManager {

    @JvmStatic
    fun isEnabled(context: Context?): Boolean {
        return WallpaperConfig.get().isEnabled(context)
    }

    @JvmStatic
    fun isEnabledFor(activity: Activity?, requestCode: Int): Boolean {
        return WallpaperConfig.get().isEnabledFor(activity, requestCode)
    }

    /**
     * 请求壁纸配置
     */
    fun requestProjectConfig(cb: (() -> Unit)?) {
        AppLog.i("WallpaperLive", "荣耀手机 发起-- 请求荣耀壁纸配置")
        // 每日只请求一次
        if (SpHelper.getBoolean(
                "REQUEST_WALL_PAPER_CONFIG" + DateTimeUtils.now(),
                true
            )
        ) {
            // Until this callback runs the flag stays true, so another call with the same key
            // requests again; cb fires only after completion.
            TablePlaqueManager.instance.showOrDelay({
                AppLog.i("WallpaperLive", "请求荣耀壁纸配置接口成功")
                SpHelper.putBoolean("REQUEST_WALL_PAPER_CONFIG" + DateTimeUtils.now(), false)
                cb?.invoke()
            })
        } else {
            AppLog.i("WallpaperLive", "当日已请求荣耀壁纸配置接口，不做处理")
            cb?.invoke()
        }
    }
}
