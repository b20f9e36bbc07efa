package unnamed;

import android.content.Intent;
import android.net.Uri;

/** Remembers how the app was opened (the launch intent's data and source) for the analytics. */
public final class ReferrerTracker {

    private static final String KEY = "launch_referrer";

    private ReferrerTracker() {
    }

    public static void record(Intent intent) {
        if (intent == null) return;
        Uri data = intent.getData();
        // The intent's data wins; the referrer-name extra is used only when there is no data.
        String referrer = data != null ? data.toString() : intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);
        // Keeps the earlier value when this launch has none.
        if (referrer != null) {
            SpHelper.putString(KEY, referrer);
        }
    }
}
