// Stand-in for AMap's camera update message (com.amap.api:3dmap engine internals).
package com.autonavi.amap.mapcore;

import com.autonavi.amap.api.mapcore.IGLMapState;

public abstract class AbstractCameraUpdateMessage {
    public float zoom;
    public float amount;
    public IMapConfig mapConfig;

    public abstract void mergeCameraUpdateDelegate(AbstractCameraUpdateMessage other);

    public abstract void runCameraUpdate(IGLMapState mapState);

    /** Applies the message's zoom to the map state. */
    public void normalChange(IGLMapState mapState) {
        mapState.setMapZoomer(zoom);
    }
}
