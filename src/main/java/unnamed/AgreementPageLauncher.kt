package unnamed

import android.app.Activity
import android.content.Intent
import com.belrevan.base.R
import com.iu.ang.major.activity.LGSdkWebActivity

/** Opens the user policy (privacy policy) and the user protocol (user agreement) pages. */
object AgreementPageLauncher {

    private fun openPage(activity: Activity?, url: Int, title: Int) {
        activity ?: return
        activity.startActivity(
            Intent(activity, LGSdkWebActivity::class.java)
                .putExtra(LGSdkWebActivity.KEY_URL, activity.getString(url))
                .putExtra(LGSdkWebActivity.KEY_TITLE, activity.getString(title))
        )
    }

    @JvmStatic
    fun openUserPolicy(activity: Activity?) = openPage(activity, R.string.user_policy_url, R.string.user_policy_title)

    @JvmStatic
    fun openUserProtocol(activity: Activity?) = openPage(activity, R.string.user_protocol_url, R.string.user_protocol_title)

    @JvmStatic
    fun launchUserAgreement(activity: Activity?) = openUserProtocol(activity)

    @JvmStatic
    fun launchPrivacyPolicy(activity: Activity?) = openUserPolicy(activity)
}
