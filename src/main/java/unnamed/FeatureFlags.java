package unnamed;

/** Feature switches of this build. */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static boolean isPushEnabled() {
        return !DeviceInfo.isBlocked();
    }
}
