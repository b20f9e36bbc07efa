package unnamed;

import android.app.Activity;
import android.content.Context;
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

    /** The names the other pages use for the same two pages. */
    public static void open(Activity activity) {
        launchUserAgreement(activity);
    }

    public static void openAgreement(Context context) {
        launch(context);
    }

    public static void openUserProtocol(Activity activity) {
        launchUserAgreement(activity);
    }

    public static void openPolicy(Context context) {
        openPage(context, context.getString(R.string.privacy_policy_url));
    }

    public static void openUserPolicy(Activity activity) {
        launchPrivacyPolicy(activity);
    }

    public static void launch(Context context) {
        openPage(context, context.getString(R.string.user_agreement_url));
    }

    private static void openPage(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
