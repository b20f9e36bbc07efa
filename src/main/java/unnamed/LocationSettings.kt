package unnamed

/** Flags that remember that a permission guide or request was shown once. */
object LocationSettings {

    @JvmStatic
    fun isRecorded(key: String): Boolean = SpHelper.getBoolean("location_flag_$key")

    @JvmStatic
    fun record(key: String) = SpHelper.putBoolean("location_flag_$key", true)
}
