package com.iu.ang.adcore.ad.data;

import java.util.List;

/** The preload config (fastjson bean): the ad positions to load ahead. */
public class PreLoadBean {
    /**
     * Null when the key is absent from the JSON.
     */
    public List<String> adPositionIds;
}
