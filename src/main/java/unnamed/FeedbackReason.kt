package unnamed

/** One row of the uninstall-feedback list. */
data class FeedbackReason(val text: String, var selected: Boolean = false)
