/*
 * Parses one point from a Lottie JsonReader in any of three layouts and multiplies both
 * coordinates by scale. If an object lacks the x or y key, that coordinate stays 0.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads a point of an animation file: [x, y, ...], {"x": .., "y": ..} or two numbers in a row. */
public final class JsonPointParser {

    /**
     * Precompiled name options: selectName returns 0 for x, 1 for y and -1 for any other key.
     */
    private static final JsonReader.Options XY = JsonReader.Options.of("x", "y");

    private JsonPointParser() {
    }

    public static PointF parse(JsonReader reader, float scale) throws IOException {
        float x = 0;
        float y = 0;
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                reader.beginArray();
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                while (reader.hasNext()) reader.skipValue();
                reader.endArray();
                break;
            case BEGIN_OBJECT:
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.selectName(XY)) {
                        case 0:
                            x = (float) reader.nextDouble();
                            break;
                        case 1:
                            y = (float) reader.nextDouble();
                            break;
                        default:
                            // For an unknown key, skipName consumes the name and skipValue its
                            // value, so the loop can go on.
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                break;
            case NUMBER:
                // The bare form reads two consecutive numbers, x then y, from the enclosing
                // container.
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                break;
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
        // Example: [10, 20] with scale 2 gives the point (20, 40).
        return new PointF(x * scale, y * scale);
    }
}
