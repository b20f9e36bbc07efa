package unnamed

import com.alibaba.fastjson.JSON
import com.valroto.kt.network.response.IResponse
import com.jalvirio.bean.TablePlaqueConfigBean

class PlaqueConfigCallback(private val callback: (() -> Unit)?) : IResponse<List<TablePlaqueConfigBean>> {
    override fun onFailure(code: String, msg: String) {
        callback?.invoke()
    }

    override fun onSuccess(list: List<TablePlaqueConfigBean>?) {
        try {
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + JSON.toJSONString(list))
        } catch (e: Exception) {
        }
        //重置静态数据
        val instance = TablePlaqueManager.instance
        TablePlaqueManager.resetStatic(instance)
        if (list != null) {
            TablePlaqueManager.getConfigList().clear()
            TablePlaqueManager.getConfigList().addAll(list)
            SpHelper.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), instance.hasFunctionType(4400))
            for (bean in list) {
                if (bean.functionType == 4400) {
                    try {
                        bean.maxNum?.let {
                            if (bean.maxNum != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                if (it.isNotEmpty()) {
                                    SpHelper.putInt(StringDecoder.decode(byteArrayOf(-17, -33, -91, 49, -14, 80, -63, -94, -108, 107, -12, -4, -3, -90, -113, 62, 127, 75, -41, 101, -32, -11, 16, -6, 87, -36, -106, -24, 14, 81, 98, 80, 17, -61, -27, -54, -128, -22, -42, -42, -30, 105, -3, 95, 99, 124, 88, 39), byteArrayOf()), bean.maxNum!!.toInt())
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                    }
                }
                if (bean.functionType == 7100) {
                    SpHelper.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                }
                if (bean.functionType == 8500) {
                    SpHelper.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    try {
                        bean.maxNum?.let {
                            if (bean.maxNum != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                if (it.isNotEmpty()) {
                                    SpHelper.putInt(StringDecoder.decode(byteArrayOf(82, -57, -58, -22, 81, -12, 102, 119, -61, -21, 67, -19, -87, -37, 22, 22, 32, -61, -19, 23, -23, 29, -68, 79, -79, 117, 106, -127, 15, -78, 72, -118), byteArrayOf()), Integer.valueOf(bean.maxNum))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                    }
                }
                if (bean.functionType == 8700) {
                    SpHelper.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                }
                if (bean.functionType == 8800) {
                    SpHelper.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                }
                if (bean.functionType == 8300) {
                    try {
                        bean.maxNum?.let {
                            if (bean.maxNum != StringDecoder.decode(byteArrayOf(-57, -107, -127, -89, 34, 5, -74, -79, 114, 86, 2, -36, 38, 66, 109, -44), byteArrayOf())) {
                                if (it.isNotEmpty()) {
                                    SpHelper.putInt(StringDecoder.decode(byteArrayOf(-67, 26, 61, 24, 5, 50, -72, -51, 79, 3, -24, 113, 15, 58, -83, -17, -77, 26, 20, 66, -76, 70, 36, -80, 78, -12, 58, -67, -64, 8, -85, -82), byteArrayOf()), Integer.valueOf(bean.maxNum))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                    }
                }
            }
        }
        //存值
        SpHelper.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
        callback?.invoke()
    }
}
