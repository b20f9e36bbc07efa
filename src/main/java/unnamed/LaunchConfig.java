package unnamed;

import com.belrevan.base.utils.YangWangAdHelper;

/** Ads of the hot start: whether they are on, whether the interstitial is loaded, and its position. */
public final class LaunchConfig {

    private static final String HOT_START_POSITION = "hot_start_interstitial";

    private LaunchConfig() {
    }

    public static boolean isAdEnabled() {
        return AdSwitch.isAdEnabled();
    }

    public static boolean isAdReady() {
        return YangWangAdHelper.isLoaded(HOT_START_POSITION);
    }

    public static String adPlacementId() {
        return HOT_START_POSITION;
    }
}
