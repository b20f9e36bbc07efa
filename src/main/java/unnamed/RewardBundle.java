package unnamed;

import android.os.Bundle;

/** The extra data GroMore hands with a reward. */
public class RewardBundle {
    public static final String KEY_ADN_VERIFY = "isAdnServerSideVerify";
    public final Bundle bundle;

    public RewardBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * False when there is no bundle, or when the key is absent or false.
     */
    public boolean isAdnVerify() {
        return bundle != null && bundle.getBoolean(KEY_ADN_VERIFY);
    }
}
