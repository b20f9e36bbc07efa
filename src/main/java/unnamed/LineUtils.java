package unnamed;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/** Lengths of polylines on the map. */
public final class LineUtils {

    private LineUtils() {
    }

    /** The length of the line through the points, in metres. */
    public static int getDistance(List<LatLng> points) {
        float distance = 0;
        // Starts at 1 so each neighbouring pair counts once; fewer than two points give 0.
        for (int i = 1; i < points.size(); i++) {
            distance += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        // Truncates to whole metres: 12.9 m returns 12.
        return (int) distance;
    }
}
