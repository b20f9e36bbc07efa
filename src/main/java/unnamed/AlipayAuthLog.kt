package unnamed

/** Log tag of the sign-in steps. */
object AlipayAuthLog {
    /**
     * One fixed tag, so every sign-in log line filters together.
     */
    fun tag(): String = "AlipayAuth"
}
