package unnamed;

/** An {@link AdListener} that is also told of load and show errors, events and results. */
public interface ExtendedAdListener extends AdListener {
    /**
     * Load and show failures come on separate calls, so a listener can tell which stage failed.
     */
    void onAdLoadError(AdErrorInfo error);

    void onAdShowError(AdErrorInfo error);

    void onAdEvent(AdEvent event);

    void onAdEventUpdate(AdEvent event);

    void onAdResult(AdResult result);

    void onAdResultUpdate(AdResult result);
}
