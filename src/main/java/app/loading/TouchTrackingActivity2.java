/*
 * FirstRunActivity subclass that passes each touch event to DetectTouchUtils under a fixed package
 * tag before normal dispatch, then returns the default dispatch result.
 */
package app.loading;

import android.view.MotionEvent;

import app.home.ui.FirstRunActivity;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class TouchTrackingActivity2 extends FirstRunActivity {
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
