/*
 * Fetches the push configs from the backend's push path through a cached loader. A null data list
 * becomes an empty list before it reaches the caller. A failure is only logged, and onLoaded is
 * not called then.
 */
package unnamed

import com.valroto.kt.network.response.IResponse
import com.wo.config.bean.PushConfig

/** The push config from the backend. */
object ConfigLoader {

    const val PUSH_PATH = "api/config/push"

    @JvmStatic
    fun loadPushConfigs(onLoaded: (List<PushConfig>) -> Unit) {
        AdCacheManager.findCachedLoader(BackendUrls.get(PUSH_PATH))
            .request(object : IResponse<List<PushConfig>> {
                override fun onSuccess(data: List<PushConfig>?) = onLoaded(data ?: emptyList())

                override fun onFailure(code: String, msg: String) = AppLog.log("ConfigLoader", "$code $msg")
            })
    }
}
