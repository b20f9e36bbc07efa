package unnamed

import com.blankj.utilcode.util.RomUtils

/** Switches that depend on the system the app runs on. */
object FeatureFlags {

    /** The ROM draws its own bar over the top of pages (their tips move down). */
    @JvmStatic
    fun isEnabled(): Boolean = RomUtils.isOppo() || RomUtils.isMeizu()
}
