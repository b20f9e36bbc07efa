package unnamed;

import com.iu.ang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/** The preset strategies read from the app's asset. */
public class StrategyLoadResult {
    public List<PresetStrategy> strategies;
    public boolean hasData;
    public boolean loaded;

    /** The config preset for a set of ad positions. */
    public static class PresetStrategy {
        /**
         * One config shared by every id in positionIds.
         */
        public PositionConfigBean config;
        public List<String> positionIds;
        public int positionType;
    }
}
