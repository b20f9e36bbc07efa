package unnamed;

/** The one stored privacy consent flag of the app. */
public final class PrivacyConsentStore {

    private static final String AGREED_KEY = "privacy_agreed";

    private PrivacyConsentStore() {
    }

    public static boolean isAgreed() {
        return SpHelper.getBoolean(AGREED_KEY);
    }

    public static void markAgreed(boolean agreed) {
        SpHelper.putBoolean(AGREED_KEY, agreed);
    }
}
