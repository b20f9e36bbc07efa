// Stand-in for AMap navi's AmapNaviType (com.amap.api:navi-3dmap): the kinds of navigation.
package com.amap.api.navi;

public enum AmapNaviType {
    /**
     * Only two of AMap's kinds; its enum also has WALK and RIDE.
     */
    DRIVER, MOTORCYCLE
}
