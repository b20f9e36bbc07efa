/*
 * Fetches the main screen's tabs through the loader AdCacheManager gives for the tabs URL. Each
 * non-null answer is stored as JSON in SpHelper under STORE_KEY and then handed on. storedTabs
 * parses that JSON back into a list.
 */
package unnamed

import android.content.Context
import com.alibaba.fastjson.JSON
import com.belrevan.base.bean.MainTabBean
import com.valroto.kt.network.response.IResponse

/** The main screen's tab list from the backend; the last answer is kept for offline starts. */
class TabRepository(private val context: Context) {

    fun load(onSuccess: (List<MainTabBean>?) -> Unit, onError: (String) -> Unit) {
        AdCacheManager.findCachedLoader(BackendUrls.get(TABS_PATH))
            .request(object : IResponse<List<MainTabBean>> {
                override fun onSuccess(data: List<MainTabBean>?) {
                    // A null answer leaves the last stored list as it was, but it still reaches
                    // onSuccess.
                    if (data != null) SpHelper.putString(STORE_KEY, JSON.toJSONString(data))
                    onSuccess(data)
                }

                override fun onFailure(code: String, msg: String) = onError(msg)
            })
    }

    companion object {
        const val TABS_PATH = "api/config/tabs"
        const val STORE_KEY = "main_tabs"

        /**
         * Gives a new empty list when nothing is stored under the key.
         */
        fun storedTabs(): MutableList<MainTabBean> =
            SpHelper.getString(STORE_KEY)?.let { JSON.parseArray(it, MainTabBean::class.java) } ?: ArrayList()
    }
}
