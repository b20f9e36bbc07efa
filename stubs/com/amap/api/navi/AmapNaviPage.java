// Stand-in for AMap navi's AmapNaviPage (com.amap.api:navi-3dmap), whose page is the navi engine's:
// only the navigation type it was opened with (driving until a page sets another).
package com.amap.api.navi;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private AmapNaviType naviType = AmapNaviType.DRIVER;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public AmapNaviType getNaviType() {
        return naviType;
    }
}
