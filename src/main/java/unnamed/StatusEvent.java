package unnamed;

/** The state of a feedback submission (ReportSender): 1 sending, 2 sent, 3 failed. */
public class StatusEvent {

    /**
     * Not validated; values outside 1 to 3 are kept unchanged.
     */
    public final int status;

    public StatusEvent(int status) {
        this.status = status;
    }
}
