/*
 * Shows the privacy dialog named with the app's label. Agreeing stores the consent and runs the
 * caller's follow-up, while refusing closes the activity. isPrivacyAccepted reads the same stored
 * flag.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jj.module.launch.L2Activity;
import com.jj.module.launch.L2ActivityPrivacyListener;
import com.mirenia.dialog.HeyuPrivacyDialog;

/** The privacy consent: whether it was given, and the dialog that asks for it. */
public final class PrivacyDialogCallbacks {

    public static final String TAG = "privacy_dialog";

    private PrivacyDialogCallbacks() {
    }

    public interface PrivacyDialogListener {
        void onAgree();

        void onDisagree();

        void onUserAgreement();

        void onPrivacyPolicy();
    }

    /**
     * The context is not read, and the answer comes from PrivacyConsentStore alone.
     */
    public static boolean isPrivacyAccepted(Context context) {
        return PrivacyConsentStore.isAgreed();
    }

    public static void showPrivacyDialog(FragmentActivity activity, FragmentManager manager, Runnable onAgreed) {
        String appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        HeyuPrivacyDialog dialog = HeyuPrivacyDialog.newInstance(appName);
        // The cast requires the activity to be an L2Activity, and any other FragmentActivity
        // throws ClassCastException here.
        dialog.setListener(new L2ActivityPrivacyListener((L2Activity) activity, agreed -> {
            if (agreed) {
                // The flag is stored before onAgreed runs, so the follow-up already sees the
                // consent as given.
                PrivacyConsentStore.markAgreed(true);
                onAgreed.run();
            } else {
                activity.finish(); // 不同意: nothing is stored and the app closes; the next start asks again
            }
        }));
        // TAG names the dialog in the FragmentManager so it can be found again by that tag.
        dialog.show(manager, TAG);
    }
}
