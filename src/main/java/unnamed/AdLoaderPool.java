package unnamed;

import com.iu.ang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Maintains a set of {@link AdLoader} instances.
 *
 * <p>Operations include probing ({@code hasLoaders} / {@code containsLoader}),
 * insertion ({@code addLoaders}), removal ({@code removeByPositionId} / {@code destroy}),
 * replacement ({@code replaceLoader}), per-loader updates ({@code updatePriority} /
 * {@code setLoaderEnabled} / {@code setLoaderActive}) and key lookup ({@code getLoaderKey}).
 *
 * <p>Ids are bound through {@code bindIds(productId, positionAdId, crowdId)}.  Lifecycle
 * control is exposed through {@code refresh} and {@code start}.
 */
public interface AdLoaderPool {

    boolean hasLoaders();

    void addLoaders(List<AdLoaderEntry> list);

    void setLoaderActive(AdLoader loader, boolean active);

    boolean replaceLoader(AdLoader old, AdLoader replacement);

    void refresh();

    boolean containsLoader(AdLoader loader);

    void removeByPositionId(String positionId);

    void setLoaderEnabled(AdLoader loader, boolean enabled);

    void updatePriority(AdLoader loader, int priority);

    int getLoaderCount();

    String getLoaderKey(AdLoader loader);

    void bindIds(String productId, String positionAdId, String crowdId);

    void start();

    void destroy();
}
