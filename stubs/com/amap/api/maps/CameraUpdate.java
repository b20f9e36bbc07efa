// Stand-in for AMap's CameraUpdate (com.amap.api:3dmap): a target and/or a zoom change.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoomTo;
    final float zoomBy;

    CameraUpdate(LatLng target, Float zoomTo, float zoomBy) {
        this.target = target;
        this.zoomTo = zoomTo;
        this.zoomBy = zoomBy;
    }
}
