package unnamed;

import com.belrevan.base.utils.YangWangAdHelper;

/** Ads of the hot start: whether they are on, whether the interstitial is loaded, and its position. */
public final class LaunchConfig {

    private LaunchConfig() {
    }

    public static boolean isAdEnabled() {
        return AdSwitch.isAdEnabled();
    }

    public static boolean isAdReady() {
        // True only when the interstitial for this placement has been loaded.
        return YangWangAdHelper.isLoaded(adPlacementId());
    }

    public static String adPlacementId() {
        return YangWangAdHelper.INTERSTITIAL_POSITION;
    }
}
