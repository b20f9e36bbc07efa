package unnamed;

import com.alibaba.fastjson.JSON;
import com.iu.ang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/** Looks ad positions up in the preset strategies shipped with the app ({@link PresetStrategyLoader}). */
public final class PresetCacheManager {
    private static final PresetCacheManager INSTANCE = new PresetCacheManager();
    private List<StrategyLoadResult.PresetStrategy> strategies;

    public static PresetCacheManager getInstance() {
        return INSTANCE;
    }

    private synchronized List<StrategyLoadResult.PresetStrategy> strategies() {
        // Loaded on first use under the lock, so concurrent lookups don't load twice; a null list
        // is loaded again on the next call.
        if (strategies == null) {
            strategies = new PresetStrategyLoader().loadStrategies(AdSdkManager.getContext()).strategies;
        }
        return strategies;
    }

    /** The preset of a position that may start from it ({@link AdPositionRequest#SLOT_PRESET_FIRST}). */
    public CacheLookupResult lookup(String adId, int slotType) {
        // Other slot types get an empty result, not the preset.
        return new CacheLookupResult(slotType == AdPositionRequest.SLOT_PRESET_FIRST ? find(adId) : null);
    }

    /** The preset of a position, when its config cannot be had otherwise. */
    public CacheLookupResult lookupFallback(String adId, int slotType) {
        // slotType is not checked here, so any slot gets the preset.
        return new CacheLookupResult(find(adId));
    }

    /** A copy of the preset config of the position, or null. */
    private PositionConfigBean find(String adId) {
        List<StrategyLoadResult.PresetStrategy> all = strategies();
        if (all == null || adId == null) {
            return null;
        }
        for (StrategyLoadResult.PresetStrategy strategy : all) {
            // The first strategy listing the position wins; strategies without a config or ids are
            // skipped.
            if (strategy.config != null && strategy.positionIds != null && strategy.positionIds.contains(adId)) {
                // The JSON round trip makes a copy, so setting the type below leaves the shared
                // preset unchanged.
                PositionConfigBean copy = JSON.parseObject(JSON.toJSONString(strategy.config), PositionConfigBean.class);
                copy.setAdPositionType(strategy.positionType);
                return copy;
            }
        }
        return null;
    }
}
