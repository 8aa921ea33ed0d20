/*
 * Activity base that hands every touch event to DetectTouchUtils.activityOnTouch, then dispatches
 * it as usual and returns the normal result.
 */
package app.loading;

import android.view.MotionEvent;

import app.home.ui.FirstRunActivity;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class TouchTrackingActivity extends FirstRunActivity {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", ev);
        return super.dispatchTouchEvent(ev);
    }
}
