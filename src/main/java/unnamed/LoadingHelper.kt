package unnamed

/** Log tag of the sign-in steps. */
object LoadingHelper {
    fun tag(): String = "AlipayAuth"
}
