package unnamed;

import com.autonavi.amap.mapcore.IMapConfig;

/** Keeps a zoom level inside the map's zoom range. */
public final class CameraZoomHelper {
    private CameraZoomHelper() {
    }

    public static float clampZoom(IMapConfig config, float zoom) {
        if (config == null) return zoom;
        // For example, with min 3 and max 20, zoom 25 gives 20 and zoom 1 gives 3. A null config
        // returns the zoom unchanged.
        return Math.max(config.getMinZoomLevel(), Math.min(config.getMaxZoomLevel(), zoom));
    }
}
