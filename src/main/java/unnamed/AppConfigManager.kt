package unnamed

import android.content.Context

/** The app's configuration services: switches, the stored tab list and the wallpaper guide. */
class AppConfigManager private constructor() {

    /** A switch kept in the app settings. */
    private class StoredToggle(private val key: String) : FeatureToggleService {
        /**
         * There is nothing to set up; the value lives only in the app settings.
         */
        override fun init(context: Context?) {}

        override fun setEnabled(enabled: Boolean) = SpHelper.putBoolean(key, enabled)
    }

    private val switchService = StoredToggle("switch_service_enabled")
    private val pushService = StoredToggle("push_service_enabled")
    private val featureToggleService = StoredToggle("feature_toggle_enabled")

    /**
     * Tabs are read from TabRepository on every call.
     */
    val tabProvider: MainTabProvider? = object : MainTabProvider {
        override fun init(context: Context?) {}

        override fun getMainTabs(): MutableList<com.belrevan.base.bean.MainTabBean> = TabRepository.storedTabs()
    }

    fun getSwitchService(): FeatureToggleService? = switchService

    fun getPushService(): FeatureToggleService? = pushService

    fun getFeatureToggleService(): FeatureToggleService? = featureToggleService

    /** The live-wallpaper guide, when the plaque config enables it for this ROM. */
    fun getWallpaperConfig(): WallpaperConfig? =
        if (WallpaperConfig.get().isEnabled(ContextHolder.currentContext())) WallpaperConfig.get() else null

    companion object {
        private val INSTANCE = AppConfigManager()

        @JvmStatic
        fun get(): AppConfigManager = INSTANCE

        @JvmStatic
        fun getInstance(): AppConfigManager = INSTANCE
    }
}
