/*
 * Holds four lists of position configs, each read from the backend's JSON by field name. A list
 * stays null when its key is not set.
 */
package com.iu.ang.adcore.ad.data;

import java.util.List;

/** The high-eCPM ad pools (fastjson bean). */
public class HighEcpmPositionConfigBean {
    public List<PositionConfigBean> poolConfigs;
    public List<PositionConfigBean> errorPoolConfigs;
    public List<PositionConfigBean> bottomAdPoolConfigs;
    public List<PositionConfigBean> errorBottomAdPoolConfigs;
}
