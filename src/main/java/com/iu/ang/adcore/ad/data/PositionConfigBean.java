/*
 * Carries one ad position's config as read from the backend's JSON. It holds the shared ids and
 * strategy inherited from PositionIdentity, pool fields and flags, and two lists of per-source
 * items, adConfig and bidConfigs. isEmpty treats the position as empty only when both lists have
 * no items. Each PositionConfigItem pairs a source's network, placement id, price and priority
 * with its own set of the PositionIdentity fields. AdLoader reads those fields straight from the
 * item.
 */
package com.iu.ang.adcore.ad.data;

import java.util.ArrayList;

/**
 * The config of one ad position as the backend sends it (fastjson bean): the ids and strategy of the
 * position and, in {@link #getAdConfig()} / {@link #getBidConfigs()}, one item per ad source to load.
 */
public class PositionConfigBean extends PositionIdentity {
    private int showLimit;
    private String adPoolId;
    private String adPoolName;
    private boolean usePreStg;
    private boolean algStrategy;
    private boolean bidStrategy;
    private boolean localCacheConfig;
    /**
     * Either list may be null. The getters return the field as is, so callers must handle null
     * before iterating.
     */
    private ArrayList<PositionConfigItem> adConfig;
    private ArrayList<PositionConfigItem> bidConfigs;
    public int getShowLimit() { return showLimit; }
    public void setShowLimit(int showLimit) { this.showLimit = showLimit; }
    public String getAdPoolId() { return adPoolId; }
    public void setAdPoolId(String adPoolId) { this.adPoolId = adPoolId; }
    public String getAdPoolName() { return adPoolName; }
    public void setAdPoolName(String adPoolName) { this.adPoolName = adPoolName; }
    public boolean isUsePreStg() { return usePreStg; }
    public void setUsePreStg(boolean usePreStg) { this.usePreStg = usePreStg; }
    public boolean isAlgStrategy() { return algStrategy; }
    public void setAlgStrategy(boolean algStrategy) { this.algStrategy = algStrategy; }
    public boolean isBidStrategy() { return bidStrategy; }
    public void setBidStrategy(boolean bidStrategy) { this.bidStrategy = bidStrategy; }
    public boolean isLocalCacheConfig() { return localCacheConfig; }
    public void setLocalCacheConfig(boolean localCacheConfig) { this.localCacheConfig = localCacheConfig; }
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) { this.adConfig = adConfig; }
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) { this.bidConfigs = bidConfigs; }

    /** True when no ad source is configured. */
    public boolean isEmpty() {
        // Null and empty count alike, and the position is empty only when both lists are. For
        // example, adConfig null and bidConfigs holding one item gives false.
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /** One ad source of a position: the network ({@code adPlatform}), its placement id ({@code adId}) and the position's ids. */
    public static class PositionConfigItem extends PositionIdentity {
        /**
         * These ids sit beside the inherited position ids. AdLoader takes the item's adId, not
         * these, as its codeId.
         */
        private String adProductID;
        private String adPositionID;
        private int maxShowCount;
        private String adId;
        private String adPlatform;
        /**
         * AdLoader's constructor reads this as the loader's starting eCPM. It is a double, so a
         * JSON price with decimals keeps them.
         */
        private double ecpm;
        private int priority;
        public String getAdProductID() { return adProductID; }
        public void setAdProductID(String adProductID) { this.adProductID = adProductID; }
        public String getAdPositionID() { return adPositionID; }
        public void setAdPositionID(String adPositionID) { this.adPositionID = adPositionID; }
        public int getMaxShowCount() { return maxShowCount; }
        public void setMaxShowCount(int maxShowCount) { this.maxShowCount = maxShowCount; }
        public String getAdId() { return adId; }
        public void setAdId(String adId) { this.adId = adId; }
        public String getAdPlatform() { return adPlatform; }
        public void setAdPlatform(String adPlatform) { this.adPlatform = adPlatform; }
        public double getEcpm() { return ecpm; }
        public void setEcpm(double ecpm) { this.ecpm = ecpm; }
        public int getPriority() { return priority; }
        public void setPriority(int priority) { this.priority = priority; }
    }
}
