package unnamed

/** The app-wide values other pages read by key. */
class AppContext private constructor() {

    /**
     * Reads the settings on each call; nothing is cached here.
     */
    fun getString(key: String): String? = SpHelper.getString(key)

    companion object {
        private val INSTANCE = AppContext()

        @JvmStatic
        fun get(): AppContext = INSTANCE
    }
}
