package unnamed;

/** The privacy consent as the hot start sees it: pending until given, and whether its dialog was shown. */
public final class PrivacyState {

    private static final String SHOWN_KEY = "privacy_shown";

    private PrivacyState() {
    }

    public static boolean isPrivacyPending() {
        return !PrivacyConsentStore.isAgreed();
    }

    public static void setPrivacyPending(boolean pending) {
        // Pending is the inverse of the stored consent flag.
        PrivacyConsentStore.markAgreed(!pending);
    }

    public static void setPrivacyShown(boolean shown) {
        // Stored apart from consent; a shown dialog does not mean agreement.
        SpHelper.putBoolean(SHOWN_KEY, shown);
    }
}
