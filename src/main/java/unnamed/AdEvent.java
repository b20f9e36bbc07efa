package unnamed;

/** An event of an ad (e.g. a download state change), passed to {@link ExtendedAdListener}s. */
public class AdEvent {
    /**
     * These are 0 and null until the sender fills them.
     */
    public int type;
    public String data;
}
