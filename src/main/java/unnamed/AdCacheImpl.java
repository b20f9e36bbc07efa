package unnamed;

/** A fresh loader for each lookup: a loader keeps the parameters of one request. */
public class AdCacheImpl implements AdCache {

    @Override
    public CachedAdLoader find(String url) {
        return new CachedAdLoader(url);
    }

    @Override
    public CachedAdLoader get(String url) {
        // get is the same as find: neither caches, and each call builds a new loader.
        return find(url);
    }
}
