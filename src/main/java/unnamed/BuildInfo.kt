package unnamed

import com.blankj.utilcode.util.AppUtils

/** The installed app's build: its version code. */
object BuildInfo {
    /**
     * Read on every access and never cached. JvmStatic gives Java callers a static getter.
     */
    @JvmStatic
    val versionCode: Int
        get() = AppUtils.getAppVersionCode()
}
