/*
 * Detects the device maker from the build brand. brand is Build.BRAND lowercased once, lazily; the
 * Realme, Honor and Huawei-series checks compare it exactly, while the Vivo, Xiaomi and Oppo
 * checks defer to RomUtils and only log it.
 */
package com.ko.big.pwall

import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.RomUtils
import unnamed.AppLog
import java.util.Locale

object Rom {
    val brand: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Build.BRAND.lowercase(Locale.getDefault()) }

    /**
     * Matched exactly, so a brand of "huawei" itself returns false here.
     */
    private val huaweiSeriesBrands = listOf("wiko", "tianyi", "liantong", "ptac", "cmdc")

    fun isRealme(): Boolean {
        AppLog.d("Rom：：：：", brand)
        return TextUtils.equals(brand, "realme")

    }

    fun isHuawei(): Boolean {
        val result = huaweiSeriesBrands.contains(brand)
        AppLog.d("Rom：：：：", "华为系列: $result,band:" + brand)
        return result
    }

    fun isVivo(): Boolean {
        AppLog.d("Rom：：：：", brand)
        return RomUtils.isVivo()
    }

    fun isXiaomi(): Boolean {
        AppLog.d("Rom：：：：", brand)
        return RomUtils.isXiaomi()
    }

    fun isHonor(): Boolean {
        return TextUtils.equals(brand, "honor")
    }

    fun isOppo(): Boolean {
        AppLog.d("Rom：：：：", brand)
        return RomUtils.isOppo()
    }
}
