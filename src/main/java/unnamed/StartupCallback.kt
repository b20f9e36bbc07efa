package unnamed

import android.app.Activity
import com.jalvirio.InitUtil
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

    /**
     * The callback receives whether the user agreed.
     */
    fun showPrivacyDialog(callback: BooleanCallback)

    /**
     * isPass is also false when the review request failed.
     */
    fun doSomethingAfterAuditRequest(isPass: Boolean)

    fun loadAd()

    /**
     * On 同意 the dialog's callback has already run the page's set-up, so there the review answer only sets the
     * review mode and fetches the plaque config; on a start with consent given the answer runs the page's follow-up.
     */
    fun attach(activity: Activity) {
        // Consent already given, so the review answer goes to the page's own follow-up.
        if (needsPrivacy()) {
            afterConsent(activity, ::doSomethingAfterAuditRequest)
        } else {
            // When the dialog is declined, nothing more runs here.
            showPrivacyDialog(BooleanCallback { agreed ->
                if (agreed) afterConsent(activity) { isPass ->
                    InitUtil.setReviewModel(isPass)
                    TablePlaqueManager.showOrDelay()
                }
            })
        }
    }

    /** The review request, whose answer (passed, not passed or failed) goes to [afterAudit], and the main screen's tabs loaded ahead into the shared tab cache. */
    private fun afterConsent(activity: Activity, afterAudit: (Boolean) -> Unit) {
        // Started before the review request, so the tabs load without waiting for its answer.
        TabRepository(activity).load(SharedTabsUpdater, SharedTabsClearer)
        AdCacheManager.findCachedLoader(BackendUrls.get(AUDIT_PATH))
            .request(object : IResponse<JSONObject> {
                override fun onSuccess(data: JSONObject?) {
                    // A missing body or a missing pass field counts as not passed.
                    afterAudit(data?.optBoolean("pass") == true)
                    // Runs after afterAudit, so the review mode is set before the ads load.
                    loadAd()
                }

                override fun onFailure(code: String, msg: String) {
                    // A failed request counts as not passed, and the ads still load.
                    afterAudit(false)
                    loadAd()
                }
            })
    }

    companion object {
        const val AUDIT_PATH = "api/config/audit"
    }
}
