package unnamed

/** Records the app's analytics events (event name, then name/value pairs) in the log. */
object EventTracker {

    @JvmStatic
    fun track(vararg fields: String) {
        Logger2.logEvent("EventTracker", fields.joinToString("|"))
    }
}
