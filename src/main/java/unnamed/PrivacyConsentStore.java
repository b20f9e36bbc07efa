package unnamed;

/** The one stored privacy consent flag of the app. */
public final class PrivacyConsentStore {

    private static final String AGREED_KEY = "privacy_agreed";
    private static final String SOURCE_KEY = "privacy_consent_source";

    private PrivacyConsentStore() {
    }

    public static boolean isAgreed() {
        return SpHelper.getBoolean(AGREED_KEY);
    }

    public static void markAgreed(boolean agreed) {
        // Sets only the flag; the stored source stays as last saved.
        SpHelper.putBoolean(AGREED_KEY, agreed);
    }

    /** Stores the consent and where it was given. */
    public static void saveConsent(boolean agreed, String source) {
        markAgreed(agreed);
        // The source is stored next to the flag and is not read here.
        SpHelper.putString(SOURCE_KEY, source);
    }
}
