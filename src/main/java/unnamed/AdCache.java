package unnamed;

/** Hands out the request loader of a backend URL. */
public interface AdCache {

    CachedAdLoader find(String url);

    CachedAdLoader get(String url);
}
