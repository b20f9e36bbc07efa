/*
 * Runs the explanation step of a permission request, calling the builder's explain callback with
 * its permissions at most once per builder.
 */
package unnamed;

/** First step: the explanation, once, when one is set. */
public class ExplainTask implements Runnable {
    private final PermissionBuilder builder;

    public ExplainTask(PermissionBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        if (builder.explainCallback != null && !builder.explainReasonShown) {
            // The flag is set before the callback, so a re-run, even from inside the callback,
            // does not show the explanation again.
            builder.explainReasonShown = true;
            builder.explainCallback.onExplainReason(builder.permissions);
        }
    }
}
