/*
 * Declares a registry of ad loaders keyed by ad position id, extending AdLoaderProvider with
 * checks, lookups, adding, replacing and creating loaders; the shown interface leaves caching and
 * creation rules to implementations.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.iu.ang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager extends AdLoaderProvider {

    boolean hasLoader(String adPosId);

    AdLoader[] getLoaders(String adPosId, @Nullable AdLoader config, boolean cacheOnly);

    AdLoader getOrCreateLoader(String adPosId, @Nullable AdLoader adRequest, boolean cacheOnly, boolean autoCreate);

    void addLoader(String adPosId, AdLoader loader);

    AdLoader getLoader(String adPosId);

    void replaceLoader(String adPosId, AdLoader loader);

    AdLoader createLoader(String adPosId, boolean cache);
}
