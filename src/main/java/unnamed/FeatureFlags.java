package unnamed;

import com.blankj.utilcode.util.RomUtils;

/** Feature switches of this build and of the system it runs on. */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    /** The ROM draws its own bar over the top of pages (their tips move down). */
    public static boolean isEnabled() {
        // True only on Oppo and Meizu ROMs.
        return RomUtils.isOppo() || RomUtils.isMeizu();
    }

    public static boolean isPushEnabled() {
        // Push is off whenever review mode is set.
        return !DeviceInfo.isBlocked();
    }
}
