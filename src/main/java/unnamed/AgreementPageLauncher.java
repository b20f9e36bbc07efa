package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the user agreement or the privacy policy page (served under the backend base URL). */
public final class AgreementPageLauncher {

    private AgreementPageLauncher() {
    }

    public static void open(Context context) {
        openPage(context, R.string.agreement_page);
    }

    public static void openAgreement(Context context) {
        openPage(context, R.string.agreement_page);
    }

    public static void launchUserAgreement(Context context) {
        openPage(context, R.string.agreement_page);
    }

    public static void openUserProtocol(Context context) {
        openPage(context, R.string.agreement_page);
    }

    public static void launch(Context context) {
        openPage(context, R.string.agreement_page);
    }

    public static void openPolicy(Context context) {
        openPage(context, R.string.policy_page);
    }

    public static void openUserPolicy(Context context) {
        openPage(context, R.string.policy_page);
    }

    public static void launchPrivacyPolicy(Context context) {
        openPage(context, R.string.policy_page);
    }

    private static void openPage(Context context, int pageRes) {
        if (context == null) {
            return;
        }
        Uri uri = Uri.parse(context.getString(R.string.backend_base_url) + context.getString(pageRes));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Logger2.e("no page viewer for " + uri);
        }
    }
}
