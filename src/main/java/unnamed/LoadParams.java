/*
 * An immutable holder that bundles the tag, placement id, slot, provider, strategy, listeners and
 * lock so they travel as one value.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LoadParams {
    public final String tag;
    public final String placementId;
    public final SlotConfig slot;
    public final ProviderConfig provider;
    public final LoadStrategy strategy;
    public final LoadListener listener;
    public final ProgressListener cache;
    /**
     * The lock is supplied by the caller rather than created here, so several parameter sets may
     * share one.
     */
    public final ReentrantLock lock;

    public LoadParams(String tag, SlotConfig slot, ProviderConfig provider, String placementId, LoadStrategy strategy, LoadListener listener, ProgressListener cache, ReentrantLock lock) {
        this.tag = tag;
        this.slot = slot;
        this.provider = provider;
        this.strategy = strategy;
        this.listener = listener;
        this.cache = cache;
        this.lock = lock;
        this.placementId = placementId;
    }
}
