package unnamed;

/** AMap driving strategy code for the chosen route preferences (several routes offered). */
public final class StrategySelector {

    // indexed by avoidCongestion | avoidHighway << 1 | avoidCost << 2
    private static final int[] CODES = {10, 12, 13, 15, 14, 17, 16, 18};

    private StrategySelector() {
    }

    public static int select(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost, boolean highwayFirst) {
        // highwayFirst overrides the other choices, so avoidHighway and avoidCost are ignored.
        if (highwayFirst) return avoidCongestion ? 20 : 19;
        // For example, avoidCongestion with avoidCost gives index 1 | 4 = 5, which is code 17.
        return CODES[(avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0)];
    }
}
