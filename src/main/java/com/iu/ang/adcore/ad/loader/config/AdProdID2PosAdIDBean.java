package com.iu.ang.adcore.ad.loader.config;

/** One entry of the product-id to ad-position-id mapping (fastjson bean). */
public class AdProdID2PosAdIDBean {
    /**
     * Public fields so fastjson can fill them by name.
     */
    public String adProductId;
    public String adPositionId;
}
