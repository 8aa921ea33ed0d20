package app.loading;

import android.view.MotionEvent;

import app.home.ui.BaseActivity;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class TouchTrackingActivity extends BaseActivity {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", ev);
        return super.dispatchTouchEvent(ev);
    }
}
