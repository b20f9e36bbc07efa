package unnamed;

/** Told of the end of a {@link LoadParams} load. */
public interface LoadListener {
    /**
     * Called when the load ends; success tells whether it produced a result.
     */
    void onLoadFinished(boolean success);
}
