package unnamed

import android.app.Activity
import com.jj.module.main.SharedTabsClearer
import com.jj.module.main.SharedTabsUpdater
import com.valroto.kt.network.response.IResponse
import org.json.JSONObject

/**
 * The launch steps of the launcher page: privacy consent first, then the review ("audit") request
 * whose answer says whether the channel passed review, then the page's own follow-up and ad load;
 * the main screen's tabs load meanwhile.
 */
interface StartupCallback {

    /** True when the privacy consent is already given. */
    fun needsPrivacy(): Boolean

    fun showPrivacyDialog(callback: BooleanCallback)

    fun doSomethingAfterAuditRequest(isPass: Boolean)

    fun loadAd()

    fun attach(activity: Activity) {
        if (needsPrivacy()) {
            afterConsent(activity)
        } else {
            showPrivacyDialog(BooleanCallback { agreed -> if (agreed) afterConsent(activity) })
        }
    }

    /** The review request, and the main screen's tabs loaded ahead into the shared tab cache. */
    private fun afterConsent(activity: Activity) {
        TabRepository(activity).load(SharedTabsUpdater, SharedTabsClearer)
        AdCacheManager.findCachedLoader(SchedulerProvider.getScheduler(AUDIT_PATH))
            .request(object : IResponse<JSONObject> {
                override fun onSuccess(data: JSONObject?) {
                    doSomethingAfterAuditRequest(data?.optBoolean("pass") == true)
                    loadAd()
                }

                override fun onFailure(code: String, msg: String) {
                    doSomethingAfterAuditRequest(false)
                    loadAd()
                }
            })
    }

    companion object {
        const val AUDIT_PATH = "api/config/audit"
    }
}
