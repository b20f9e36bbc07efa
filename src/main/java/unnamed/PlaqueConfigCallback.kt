/*
 * Handles the plaque configuration response by copying the beans into TablePlaqueManager's config
 * list and SpHelper preferences, then running the optional callback. On success, static state is
 * reset, the list is replaced, and each bean's functionType decides which flags or numbers are
 * stored. Beans with none of the checked codes are only kept in the list. The callback runs last
 * on both paths, so stored values are in place when it fires.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.valroto.kt.network.response.IResponse
import com.jalvirio.bean.TablePlaqueConfigBean

class PlaqueConfigCallback(private val callback: (() -> Unit)?) : IResponse<List<TablePlaqueConfigBean>> {
    override fun onFailure(code: String, msg: String) {
        // On failure nothing is reset or written, so earlier preferences and the config list stay
        // as they were.
        callback?.invoke()
    }

    override fun onSuccess(list: List<TablePlaqueConfigBean>?) {
        try {
            AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + JSON.toJSONString(list))
        } catch (e: Exception) {
        }
        //重置静态数据
        val instance = TablePlaqueManager.instance
        // The reset runs even when list is null, and in that case the config list keeps its
        // previous entries.
        TablePlaqueManager.resetStatic(instance)
        if (list != null) {
            TablePlaqueManager.getConfigList().clear()
            TablePlaqueManager.getConfigList().addAll(list)
            // This flag is written as either true or false, while the per-code flags below are
            // only ever set to true by this method.
            SpHelper.putBoolean(TablePlaqueManager.enabledKey, instance.hasFunctionType(4400))
            for (bean in list) {
                if (bean.functionType == 4400) {
                    try {
                        bean.maxNum?.let {
                            if (bean.maxNum != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                if (it.isNotEmpty()) {
                                    // A non-numeric value such as "abc" throws here and is logged
                                    // without changing the stored count, while "12" stores 12.
                                    SpHelper.putInt(TablePlaqueManager.maxCountKey, bean.maxNum!!.toInt())
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Each code has its own catch, so one bad maxNum does not stop the
                        // remaining checks or beans.
                        AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                    }
                }
                if (bean.functionType == 7100) {
                    SpHelper.putBoolean(TablePlaqueManager.switchKey, true)
                }
                if (bean.functionType == 8500) {
                    SpHelper.putBoolean(TablePlaqueManager.featureEnabledKey, true)
                    try {
                        bean.maxNum?.let {
                            if (bean.maxNum != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                if (it.isNotEmpty()) {
                                    // This follows the same parsing rules as above: an empty
                                    // string is skipped, and an unparsable one is logged.
                                    SpHelper.putInt(TablePlaqueManager.showTimesKey, Integer.valueOf(bean.maxNum))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                    }
                }
                if (bean.functionType == 8700) {
                    SpHelper.putBoolean(TablePlaqueManager.flagKey, true)
                }
                if (bean.functionType == 8800) {
                    SpHelper.putBoolean("plaque_8800_enabled", true)
                }
                if (bean.functionType == 8300) {
                    try {
                        bean.maxNum?.let {
                            if (bean.maxNum != StringDecoder.decode(byteArrayOf(-57, -107, -127, -89, 34, 5, -74, -79, 114, 86, 2, -36, 38, 66, 109, -44), byteArrayOf())) {
                                if (it.isNotEmpty()) {
                                    SpHelper.putInt(TablePlaqueManager.intervalKey, Integer.valueOf(bean.maxNum))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                    }
                }
            }
        }
        //存值
        SpHelper.putLong(TablePlaqueManager.lastShowTimeKey, System.currentTimeMillis())
        // This runs after lastShowTimeKey is stamped with the current time, which happens on every
        // success, even when the list is null.
        callback?.invoke()
    }
}
