// Stand-in for SafeDK's DetectTouchUtils (touch monitoring SDK, not served here): records nothing.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

public final class DetectTouchUtils {
    private DetectTouchUtils() {}

    /** Called from dispatchTouchEvent before normal dispatch; it does not consume the event. */
    public static void activityOnTouch(String sdkPackage, MotionEvent event) {}
}
