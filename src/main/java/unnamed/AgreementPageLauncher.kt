/*
 * Opens the web activity with the URL and title from either the policy string resources or the
 * protocol string resources. Each public function is a static-callable alias that ends in
 * openPage.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.belrevan.base.R
import com.iu.ang.major.activity.LGSdkWebActivity

/** Opens the user policy (privacy policy) and the user protocol (user agreement) pages, under the names the pages use. */
object AgreementPageLauncher {

    private fun openPage(context: Context?, url: Int, title: Int) {
        // A null context opens nothing.
        context ?: return
        // The resource ids are turned into strings here, so the extras carry text, not ids.
        val intent = Intent(context, LGSdkWebActivity::class.java)
            .putExtra(LGSdkWebActivity.KEY_URL, context.getString(url))
            .putExtra(LGSdkWebActivity.KEY_TITLE, context.getString(title))
        // Starting an activity from a context that is not an Activity needs the new task flag.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openUserPolicy(activity: Activity?) = openPage(activity, R.string.user_policy_url, R.string.user_policy_title)

    @JvmStatic
    fun openUserProtocol(activity: Activity?) = openPage(activity, R.string.user_protocol_url, R.string.user_protocol_title)

    /**
     * launchUserAgreement, open, openAgreement and launch all show the protocol page;
     * launchPrivacyPolicy and openPolicy show the policy page.
     */
    @JvmStatic
    fun launchUserAgreement(activity: Activity?) = openUserProtocol(activity)

    @JvmStatic
    fun launchPrivacyPolicy(activity: Activity?) = openUserPolicy(activity)

    @JvmStatic
    fun open(activity: Activity?) = openUserProtocol(activity)

    @JvmStatic
    fun openAgreement(context: Context?) = openPage(context, R.string.user_protocol_url, R.string.user_protocol_title)

    @JvmStatic
    fun openPolicy(context: Context?) = openPage(context, R.string.user_policy_url, R.string.user_policy_title)

    @JvmStatic
    fun launch(context: Context?) = openAgreement(context)
}
