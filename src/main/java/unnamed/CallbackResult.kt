package unnamed

/** The outcome handed to a caller's callback: 0 on success, else an error or the sign-in's status code, and a message. */
data class CallbackResult(val code: Int, val msg: String)
