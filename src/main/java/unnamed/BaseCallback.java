package unnamed;

/** Outcome of an ad show: closed by the user, or failed to show. */
public interface BaseCallback {
    void onAdClosed();

    void onAdFailed();
}
