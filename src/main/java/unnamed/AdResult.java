package unnamed;

/** The outcome of an ad (e.g. a reward), passed to {@link ExtendedAdListener}s. */
public class AdResult {
    /**
     * These are false and null until set.
     */
    public boolean success;
    public String data;
}
