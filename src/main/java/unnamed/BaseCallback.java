package unnamed;

/** Told when an ad the app showed is closed, or could not be shown. */
public interface BaseCallback {
    /**
     * Called once the user has closed an ad the app showed.
     */
    void onAdClosed();

    void onAdFailed();
}
