/*
 * Relative zoom change: merging adds the amount to another message's zoom, while running adds it
 * to the map's current zoom, clamps the result via mapConfig, then applies it.
 */
package unnamed;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

public final class ZoomCameraUpdate extends AbstractCameraUpdateMessage {
    @Override
    public final void mergeCameraUpdateDelegate(AbstractCameraUpdateMessage b) {
        b.zoom += this.amount;
    }

    @Override
    public final void runCameraUpdate(IGLMapState mapStateDelegate) {
        this.zoom = mapStateDelegate.getMapZoomer() + this.amount;
        this.zoom = CameraZoomHelper.clampZoom(this.mapConfig, this.zoom);
        normalChange(mapStateDelegate);
    }
}
