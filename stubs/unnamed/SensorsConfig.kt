// Stand-in for the analytics vendor's start-up configuration (SensorsConfig and its Builder):
// keeps the values it is given; IconResolver reads the icon, the launch activity and what the
// Sensors SDK is started with.
package unnamed

class SensorsConfig private constructor(val values: Map<String, Any?>) {
    val abTestIcon: Int get() = values["abTestIcon"] as? Int ?: 0
    val launchActivity: Class<*>? get() = values["launchActivity"] as? Class<*>
    val serverUrl: String? get() = values["serverUrl"] as? String
    val testServerUrl: String? get() = values["testServerUrl"] as? String
    val testChannel: Boolean get() = values["testChannel"] == true
    val flushInterval: Int get() = (values["flushInterval"] as? String)?.toIntOrNull() ?: 0

    class Builder {
        private val values = HashMap<String, Any?>()
        private fun put(key: String, value: Any?) = apply { values[key] = value }
        fun setAppKey(v: String) = put("appKey", v)
        fun setAutoTrackEnabled(v: Boolean) = put("autoTrackEnabled", v)
        fun setEnvironment(v: Int) = put("environment", v)
        fun setVersion(v: String) = put("version", v)
        fun setChannel(v: String) = put("channel", v)
        fun setStoreAppId(v: String) = put("storeAppId", v)
        fun setProductId(v: String) = put("productId", v)
        fun setAppSecret(v: String) = put("appSecret", v)
        fun setServerUrl(v: String) = put("serverUrl", v)
        fun setTestServerUrl(v: String) = put("testServerUrl", v)
        fun setDebugMode(v: String) = put("debugMode", v)
        fun setLogEnabled(v: String) = put("logEnabled", v)
        fun setAbTestIcon(v: Int) = put("abTestIcon", v)
        fun setProjectId(v: String) = put("projectId", v)
        fun setPushAppKey(v: String) = put("pushAppKey", v)
        fun setJPushKey(v: String) = put("jPushKey", v)
        fun setVivoKey(v: String) = put("vivoKey", v)
        fun setOppoKey(v: String) = put("oppoKey", v)
        fun setPushAppSecret(v: String) = put("pushAppSecret", v)
        fun setSourceId(v: String) = put("sourceId", v)
        fun setReportKey(v: String) = put("reportKey", v)
        fun setReportSecret(v: String) = put("reportSecret", v)
        fun setLaunchActivity(v: Class<*>) = put("launchActivity", v)
        fun setMobileActivity(v: Class<*>) = put("mobileActivity", v)
        fun setFlushInterval(v: String) = put("flushInterval", v)
        fun setTestChannel(v: Boolean) = put("testChannel", v)
        fun setEnabled(v: Boolean) = put("enabled", v)
        fun build() = SensorsConfig(HashMap(values))
    }
}
