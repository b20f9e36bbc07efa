package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

public class LottieContainerLayer extends BaseLayer {
  public final CompositionLayer containerLayer;

  public LottieContainerLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
    LayerInfo layerInfo = new LayerInfo("__container", layerModel.Ԣ(), false);
    containerLayer = new CompositionLayer(lottieDrawable, this, layerInfo);
    containerLayer.setContents(Collections.emptyList(), Collections.emptyList());
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);

    containerLayer.getBounds(outBounds, boundsMatrix, applyParents);
  }

  @Override
  public void draw(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    containerLayer.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    containerLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }
}
