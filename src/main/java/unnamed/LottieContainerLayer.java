/*
 * Renders a layer through one inner content group built from the layer model's shapes. Bounds,
 * drawing and key-path resolution are all forwarded to that group, so this layer has no drawing
 * logic of its own.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.layer.OpenBaseLayer;

import java.util.Collections;
import java.util.List;

public class LottieContainerLayer extends OpenBaseLayer {
  public final ContentGroup containerLayer;

  public LottieContainerLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
    ShapeGroup layerInfo = new ShapeGroup("__container", shapesOf(layerModel), false);
    containerLayer = new ContentGroup(lottieDrawable, this, layerInfo, lottieDrawable.getComposition());
    // Passing two empty lists gives the group no sibling content before or after it.
    containerLayer.setContents(Collections.emptyList(), Collections.emptyList());
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    // The base call must run first because it fills outBounds and prepares boundsMatrix, which the
    // group then takes as its parent matrix.
    super.getBounds(outBounds, parentMatrix, applyParents);

    containerLayer.getBounds(outBounds, boundsMatrix, applyParents);
  }

  @Override
  public void draw(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // The caller's matrix and alpha go straight to the group, with no extra transform applied
    // here.
    containerLayer.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    containerLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }
}
