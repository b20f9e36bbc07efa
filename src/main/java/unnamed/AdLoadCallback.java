package unnamed;

/** Told when an {@link AdProvider} has loaded or failed. */
public interface AdLoadCallback {
    void onLoaded(AdProvider provider);

    /**
     * On failure no provider is passed, only the message.
     */
    void onFailed(String msg);
}
