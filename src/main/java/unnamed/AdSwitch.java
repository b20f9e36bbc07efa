package unnamed;

/** Whether the app shows ads: not while the channel is under review. */
public final class AdSwitch {

    private AdSwitch() {
    }

    public static boolean isAdEnabled() {
        // Ads are off whenever DeviceInfo reports blocked.
        return !DeviceInfo.isBlocked();
    }
}
