package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframesProvider implements KeyframeValue<PointF, PointF> {
  public final List<Keyframe<PointF>> keyframes;

  public PointKeyframesProvider(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public boolean isStatic() {
    return this.keyframes.size() == 1 && this.keyframes.get(0).isStatic();
  }

  @Override
  public KeyframeAnimation<PointF, PointF> createAnimation() {
    return keyframes.get(0).isStatic() ? new StaticPointAnimation(keyframes) : new PointKeyframeAnimation(keyframes);
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    return this.keyframes;
  }
}
