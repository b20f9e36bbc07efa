package unnamed;

/** The user's privacy consent, as {@link PrivacyConsentStore} keeps it. */
public final class PrivacyManager {

    private static final PrivacyManager INSTANCE = new PrivacyManager();

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    public boolean isAgreed() {
        // The same flag that PrivacyState and PrivacyDialogCallbacks read.
        return PrivacyConsentStore.isAgreed();
    }
}
