// Stand-in for AMap's CameraUpdateFactory (com.amap.api:3dmap).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(null, null, 1f);
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(null, null, -1f);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom, 0f);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null, 0f);
    }
}
