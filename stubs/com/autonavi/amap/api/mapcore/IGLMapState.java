// Stand-in for AMap's map-state interface (com.amap.api:3dmap engine internals).
package com.autonavi.amap.api.mapcore;

public interface IGLMapState {
    float getMapZoomer();

    void setMapZoomer(float zoom);
}
