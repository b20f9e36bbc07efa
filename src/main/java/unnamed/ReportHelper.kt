package unnamed

/** Reports that a page was shown. */
object ReportHelper {

    fun report() {
        // Logs a fixed message; which page was shown is not recorded.
        AppLog.logEvent("ReportHelper", "page shown")
    }
}
