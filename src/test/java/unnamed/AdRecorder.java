/*
 * ExtendedAdListener that turns each ad callback into a string in calls, which tests compare with
 * expected lists. Load and show errors keep only their code, and the event and result callbacks
 * add nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Records the ad callbacks it gets, by name (failures with their message). */
class AdRecorder implements ExtendedAdListener {
    /**
     * Nothing here clears the list, so tests clear it between phases before comparing the whole
     * list.
     */
    final List<String> calls = new ArrayList<>();

    @Override public void onAdClicked() { calls.add("clicked"); }
    @Override public void onAdClosed() { calls.add("closed"); }
    @Override public void onAdFailed(String s) { calls.add("failed " + s); }
    @Override public void onAdLoaded() { calls.add("loaded"); }
    @Override public void onSkippedVideo() { calls.add("skipped"); }
    @Override public void onAdExposed() { calls.add("exposed"); }
    @Override public void onAdRendered() { calls.add("rendered"); }
    @Override public void onAdStarted() { calls.add("started"); }
    @Override public void onAdCompleted() { calls.add("completed"); }
    @Override public void onAdDismissed() { calls.add("dismissed"); }
    @Override public void onAdLoadError(AdErrorInfo error) { calls.add("loadError " + error.getCode()); }
    @Override public void onAdShowError(AdErrorInfo error) { calls.add("showError " + error.getCode()); }
    @Override public void onAdEvent(AdEvent event) { }
    @Override public void onAdEventUpdate(AdEvent event) { }
    @Override public void onAdResult(AdResult result) { }
    @Override public void onAdResultUpdate(AdResult result) { }
}
