package unnamed;

import com.iu.ang.adcore.ad.loader.AdLoader;

/** A loader of an {@link AdLoaderPool} with its priority. */
public class AdLoaderEntry {
    public final AdLoader loader;
    /**
     * Only the priority can change; the loader is fixed.
     */
    public int priority;

    public AdLoaderEntry(AdLoader loader, int priority) {
        this.loader = loader;
        this.priority = priority;
    }
}
