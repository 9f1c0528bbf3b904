/*
 * Checks that InterpolatedValueCallback runs the frame's overall progress through its interpolator
 * before blending the start and end values.
 */
package app.animation.value;

import static org.junit.Assert.assertEquals;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.obverix.mathmania.AppTest;

import org.junit.Test;

public class InterpolatedValueCallbackTest extends AppTest {

    private static InterpolatedValueCallback<Float> blend(Interpolator interpolator) {
        return new InterpolatedValueCallback<Float>(10f, 20f, interpolator) {
            @Override
            public Float interpolate(Float startValue, Float endValue, float progress) {
                return startValue + (endValue - startValue) * progress;
            }
        };
    }

    /**
     * Only the last argument, the overall progress, varies; the frame range is 0 to 1 and the
     * other values are zero.
     */
    private static float valueAt(InterpolatedValueCallback<Float> callback, float overallProgress) {
        return callback.getValue(new LottieFrameInfo<Float>().set(0f, 1f, 0f, 0f, 0f, 0f, overallProgress));
    }

    @Test
    public void blendsFromStartToEndAlongTheInterpolatorsCurve() {
        InterpolatedValueCallback<Float> accelerating = blend(new AccelerateInterpolator());

        assertEquals(10f, valueAt(accelerating, 0f), 0.001f);
        assertEquals(20f, valueAt(accelerating, 1f), 0.001f);
        // AccelerateInterpolator with its default factor maps 0.5 to 0.25, so the blend gives 10 +
        // 10 * 0.25 = 12.5 instead of the linear 15.
        assertEquals(12.5f, valueAt(accelerating, 0.5f), 0.001f);
    }
}
