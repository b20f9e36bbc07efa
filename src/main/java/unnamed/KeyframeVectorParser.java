/*
 * Reads a JSON array of points into a list, parsing each point with JsonPointParser at the same
 * scale; an empty array gives an empty list.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads a list of points of an animation file: [[x, y], ...]. */
public final class KeyframeVectorParser {

    private KeyframeVectorParser() {
    }

    public static List<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) points.add(JsonPointParser.parse(reader, scale));
        reader.endArray();
        return points;
    }
}
