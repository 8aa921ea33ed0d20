/*
 * An Interpolator that follows a cubic Bezier curve from (0,0) to (1,1), shaped by two control
 * points. It finds the curve parameter whose x matches the input, then returns the y at that
 * parameter.
 */
package app.battery2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class CubicBezierInterpolator implements Interpolator {

    // Step at which the previous search stopped; the next search resumes from here
    public int cachedIndex = 0;

    public final PointF controlPoint1;
    public final PointF controlPoint2;

    /**
     * Scans t in steps of 1/4096, starting from cachedIndex, until x(t) reaches the input. It then
     * evaluates y at that t. Because scanning resumes from the last match, inputs are expected not
     * to decrease between calls until a y above 0.999 resets the cache. If no step reaches the
     * input, t stays at 4095/4096.
     */
    public float getInterpolation(float input) {
        float t = input;
        int i = cachedIndex;
        while (i < 4096) {
            t = ((float) i) * 1.0f / 4096.0f;
            double value = cubicBezier(t, 0.0, controlPoint1.x, controlPoint2.x, 1.0);
            if (value >= ((double) input)) {
                cachedIndex = i;
                break;
            }
            i++;
        }
        double value2 = cubicBezier(t, 0.0, controlPoint1.y, controlPoint2.y, 1.0);
        // Snapping to 1 and resetting cachedIndex ends the run, so the next animation searches
        // from step 0 again.
        if (value2 > 0.999d) {
            value2 = 1.0d;
            cachedIndex = 0;
        }
        return (float) value2;
    }

    /**
     * One coordinate of a cubic Bezier in Bernstein form, with end values a and d and control
     * values b and c. For example, s=0.5, a=0, b=0.25, c=0.75 and d=1 give
     * 0.09375+0+0.28125+0.125=0.5.
     */
    public static double cubicBezier(double s, double a, double b, double c, double d) {
        return (s * 3.0d * (1.0d - s) * (1.0d - s) * b) + (a * (1.0d - s) * (1.0d - s) * (1.0d - s)) + (s * s * c * 3.0d * (1.0d - s)) + (s * s * s * d);
    }

    public CubicBezierInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        controlPoint1.x = controlX1;
        controlPoint1.y = controlY1;
        controlPoint2.x = controlX2;
        controlPoint2.y = controlY2;
    }
}
