/*
 * Parses one Lottie shape path from JSON into ShapeData: it reads a closed flag, vertices and
 * relative in and out tangents, then joins neighbouring vertices with cubic curves whose control
 * points are the vertices offset by their tangents.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapeData> {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  /**
   * Indexes match the switch: c closed, v vertices, i in tangents, o out tangents.
   */
  public static final JsonReader.Options NAMES =
      JsonReader.Options.of("c", "v", "i", "o");

  @Override
  public ShapeData parse(JsonReader reader, float scale) throws IOException {
    // The object may be wrapped in an array; a closing END_ARRAY is consumed after the object.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
    }

    List<PointF> vertices = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          vertices = KeyframeVectorParser.parsePoints(reader, scale);
          break;
        case 2:
          inTangents = KeyframeVectorParser.parsePoints(reader, scale);
          break;
        case 3:
          outTangents = KeyframeVectorParser.parsePoints(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray();
    }

    // All three point lists are required, even for an empty shape; closed defaults to false.
    if (vertices == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // No vertices gives an open shape at the origin with no curves, whatever the closed flag says.
    if (vertices.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.emptyList());
    }

    int length = vertices.size();
    PointF initialPoint = vertices.get(0);
    List<CubicCurveData> curves = new ArrayList<>(length);
    // Curve i runs from vertex i-1 to vertex i: with vertices (0,0) and (10,0), out tangent (3,0)
    // on the first and in tangent (-3,0) on the second, the control points are (3,0) and (7,0).
    for (int i = 1; i < length; i++) {
      PointF vertex = vertices.get(i);
      PointF previousVertex = vertices.get(i - 1);
      PointF previousVertexOutTangent = outTangents.get(i - 1);
      PointF thisCurveInTangent = inTangents.get(i);

      PointF controlPoint1 =
          MiscUtils.addPoints(previousVertex, previousVertexOutTangent);
      PointF controlPoint2 = MiscUtils.addPoints(vertex, thisCurveInTangent);
      curves.add(new CubicCurveData(controlPoint1, controlPoint2, vertex));
    }

    // Close the shape again if necessary.
    if (closed) {
      // The closing curve runs from the last vertex back to the first, so n vertices give n curves
      // when closed and n - 1 when open.
      PointF firstVertex = vertices.get(0);
      PointF lastVertex = vertices.get(length - 1);
      PointF lastVertexOutTangent = outTangents.get(length - 1);
      PointF firstVertexInTangent = inTangents.get(0);

      PointF controlPoint1 = MiscUtils.addPoints(lastVertex, lastVertexOutTangent);
      PointF controlPoint2 = MiscUtils.addPoints(firstVertex, firstVertexInTangent);
      CubicCurveData closingCurve = new CubicCurveData(controlPoint1, controlPoint2, firstVertex);
      curves.add(closingCurve);
    }

    return new ShapeData(initialPoint, closed, curves);
  }
}
