package unnamed;

/** Marks the algorithm strategy stale when a position config uses it, so it is fetched again. */
public final class AlgStrategyManager {
    private static final AlgStrategyManager INSTANCE = new AlgStrategyManager();
    /**
     * This is 0 until the first update, then milliseconds since the epoch.
     */
    public volatile long updatedAt;

    public static AlgStrategyManager getInstance() {
        return INSTANCE;
    }

    public void updateStrategy() {
        updatedAt = System.currentTimeMillis();
    }
}
