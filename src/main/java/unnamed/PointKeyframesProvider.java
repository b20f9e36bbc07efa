/*
 * Wraps a list of PointF keyframes as a Lottie animatable value.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PointKeyframesProvider implements AnimatableValue<PointF, PointF> {
  public final List<Keyframe<PointF>> keyframes;

  public PointKeyframesProvider(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public boolean isStatic() {
    // Static only with exactly one keyframe that is itself static; an empty list gives false
    // without indexing.
    return this.keyframes.size() == 1 && this.keyframes.get(0).isStatic();
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // Only the first keyframe decides the animation type: a static one gives plain point
    // interpolation, otherwise a path-based animation. An empty list throws
    // IndexOutOfBoundsException.
    return keyframes.get(0).isStatic() ? new PointKeyframeAnimation(keyframes) : new PathKeyframeAnimation(keyframes);
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    return this.keyframes;
  }
}
