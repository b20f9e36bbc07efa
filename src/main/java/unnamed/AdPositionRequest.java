package unnamed;

import java.util.List;

/** A request for the config of one ad position. */
public class AdPositionRequest {
    /** {@link #getSlotType()}: the position may start from its preset strategy without asking the backend. */
    public static final int SLOT_PRESET_FIRST = 1;

    public final String adId;
    public final ConfigLoadCallback listener;
    /**
     * 0 by default, which is not SLOT_PRESET_FIRST.
     */
    public int slotType;
    public boolean localOnly;
    /**
     * When null, fetchConfig leaves adIdSuffix out of the query.
     */
    public String adIdSuffix;
    /**
     * Null until set.
     */
    public List<String> presetIds;

    public AdPositionRequest(String adId, ConfigLoadCallback listener) {
        this.adId = adId;
        this.listener = listener;
    }

    public String getAdId() {
        return adId;
    }

    public int getSlotType() {
        return slotType;
    }

    public ConfigLoadCallback getListener() {
        return listener;
    }

    public boolean isLocalOnly() {
        return localOnly;
    }

    public String getAdIdSuffix() {
        return adIdSuffix;
    }

    public List<String> getPresetIds() {
        return presetIds;
    }
}
