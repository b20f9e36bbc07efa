package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jj.module.R;

/** Opens the user agreement and privacy policy pages. */
public final class AgreementPageLauncher {

    private AgreementPageLauncher() {
    }

    public static void launchUserAgreement(Activity activity) {
        openPage(activity, activity.getString(R.string.user_agreement_url));
    }

    public static void launchPrivacyPolicy(Activity activity) {
        openPage(activity, activity.getString(R.string.privacy_policy_url));
    }

    private static void openPage(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
