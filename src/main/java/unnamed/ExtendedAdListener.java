package unnamed;

/** An {@link AdListener} that is also told of load and show errors, events and results. */
public interface ExtendedAdListener extends AdListener {
    void onAdLoadError(AdError2 error);

    void onAdShowError(AdError2 error);

    void onAdEvent(AdEvent event);

    void onAdEventUpdate(AdEvent event);

    void onAdResult(AdResult result);

    void onAdResultUpdate(AdResult result);
}
