/*
 * Implements each declared ExtendedAdListener callback with an empty body. Callers can pass it
 * where a listener is required but nothing should happen, or subclass it and override only some
 * callbacks.
 */
package unnamed;

public class EmptyAdListener implements ExtendedAdListener {

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailed(String msg) {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onSkippedVideo() {

    }

    /**
     * Load and show failures arrive here as AdErrorInfo objects, separate from the string-based
     * onAdFailed.
     */
    @Override
    public void onAdLoadError(AdErrorInfo error) {

    }

    @Override
    public void onAdShowError(AdErrorInfo error) {

    }

    @Override
    public void onAdEvent(AdEvent event) {

    }

    @Override
    public void onAdExposed() {

    }

    @Override
    public void onAdRendered() {

    }

    @Override
    public void onAdResult(AdResult result) {

    }

    @Override
    public void onAdEventUpdate(AdEvent event) {

    }

    @Override
    public void onAdResultUpdate(AdResult result) {

    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onAdCompleted() {

    }

    @Override
    public void onAdDismissed() {

    }

}
