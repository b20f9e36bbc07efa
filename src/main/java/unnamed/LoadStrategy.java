package unnamed;

/** How a {@link LoadParams} load runs: its timeout. */
public class LoadStrategy {
    /**
     * How long a load may run, in milliseconds, before it times out.
     */
    public long timeoutMillis;
}
