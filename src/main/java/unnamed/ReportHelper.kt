package unnamed

/** Reports that a page was shown. */
object ReportHelper {

    fun report() {
        Logger2.logEvent("ReportHelper", "page shown")
    }
}
