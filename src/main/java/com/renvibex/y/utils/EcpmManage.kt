/*
 * Stores an ecpm limit config as JSON through SpHelper and uses it to cap ad prices.
 * checkEcpmConfig runs a block at once if a config can be read, and otherwise hands the block to
 * AdManager's runWhenReady. resolveBackhaulValue scans the config's ranges and caps the price at
 * the backhaulvalue of the first range that matches. The config is parsed from storage again on
 * every call, so a saveEcpmConfig write takes effect at the next lookup.
 */
package com.renvibex.y.utils

import com.blankj.utilcode.util.GsonUtils
import com.`fun`.ctions.bean.EcpmLimitConfigBean
import unnamed.AdManager
import unnamed.AppLog
import unnamed.SpHelper
import unnamed.StringDecoder

object EcpmManage {
    @JvmField
    val ecpmConfigKey = "ecpm_limit_config"

    fun checkEcpmConfig(block: () -> Unit) {
        if (getEcpmLimitConfig() != null) {
            AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            block.invoke()
        } else {
            AdManager.getInstance().runWhenReady { block.invoke() }
        }
    }

    /**
     * Each range is open below and closed above. With min 10, max 20 and backhaulvalue 15, a price
     * of 18 gives 15, a price of 12 stays 12, and a price of 10 falls outside the range. Only the
     * first matching range in list order counts, and tryCount is used only for logging.
     */
    fun resolveBackhaulValue(price: Double, tryCount: String?): Double {
        getEcpmLimitConfig()?.let { config ->
            config.backhaulvalueList?.let { configs ->
                configs.forEach {
                    val max = it.maxEcpm.toDouble()
                    val min = it.minEcpm.toDouble()
                    val newPrice = it.backhaulvalue.toDouble()
                    if (max >= price && price > min) {
                        val cappedPrice = if (price >= newPrice) newPrice else price

                        AppLog.log(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tryCount + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + min + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + max + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + newPrice + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + price + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cappedPrice + " "
                        )
                        return cappedPrice
                    }
                }
            }
        }

        AppLog.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tryCount + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + price + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + price + " "
        )

        // Reached when there is no config, the range list is null, or no range contains the price,
        // so the price comes back unchanged.
        return price
    }

    fun getEcpmLimitConfig(): EcpmLimitConfigBean? {
        val json = SpHelper.getString(ecpmConfigKey)
        return GsonUtils.fromJson(json, GsonUtils.getType(EcpmLimitConfigBean::class.java))
    }


    /**
     * Overwrites any stored config; the next getEcpmLimitConfig call parses this string.
     */
    fun saveEcpmConfig(json: String) {
        SpHelper.putString(ecpmConfigKey, json)
    }
}
