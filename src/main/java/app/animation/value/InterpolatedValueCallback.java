/*
 * Makes a Lottie property animate between two fixed values, independent of the animation's own
 * keyframes. On each frame, getValue takes the overall progress of the whole animation (0 to 1),
 * reshapes it with the interpolator, and passes the result to the subclass's interpolate along
 * with the stored start and end values.
 */
package app.animation.value;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * A {@link LottieValueCallback} that animates between a start value and an end value with an
 * interpolator.
 *
 * Subclasses must implement interpolate()
 */
public abstract class InterpolatedValueCallback<T> extends LottieValueCallback<T> {
  public final Interpolator interpolator;
  public final T startValue;
  public final T endValue;

  public InterpolatedValueCallback(T startValue, T endValue) {
    // With a linear interpolator the progress passes through unchanged, so 0.25 of the way through
    // gives a blend factor of 0.25.
    this(startValue, endValue, new LinearInterpolator());
  }

  public InterpolatedValueCallback(T startValue, T endValue, Interpolator interpolator) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
  }

  @Override public T getValue(LottieFrameInfo<T> frameInfo) {
    float interpolatedKeyframeProgress = interpolator.getInterpolation(frameInfo.getOverallProgress());
    return interpolate(startValue, endValue, interpolatedKeyframeProgress);
  }

  /**
   * Receives the reshaped progress, normally 0 at the start and 1 at the end, and must return the
   * blended value for that point.
   */
  public abstract T interpolate(T startValue, T endValue, float progress);
}
