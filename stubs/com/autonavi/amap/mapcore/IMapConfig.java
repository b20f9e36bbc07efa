// Stand-in for AMap's map configuration (com.amap.api:3dmap engine internals): the zoom range.
package com.autonavi.amap.mapcore;

public interface IMapConfig {
    float getMinZoomLevel();

    float getMaxZoomLevel();
}
