/*
 * Shows the activity_perm layout, reads a ThreatItem from the launching intent's perm_list_tag
 * extra and gives the icon a PermFinishClickListener; each touch event is reported to
 * DetectTouchUtils before normal dispatch.
 */
package antivirus.allatix.ram.cleaner.protect;

import android.os.Bundle;
import android.view.MotionEvent;

import antivirus.allatix.ram.cleaner.R;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import app.home.ui.FirstRunActivity;
import app.scan.ui.PermFinishClickListener;
import app.scan.ui.ThreatItem;

public class PermActivity extends FirstRunActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perm);
        // getSerializableExtra yields null when the extra is absent, and the cast passes that null
        // through.
        ThreatItem threatItem = (ThreatItem) getIntent().getSerializableExtra("perm_list_tag");
        findViewById(R.id.icon).setOnClickListener(new PermFinishClickListener(this));
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", event);
        return super.dispatchTouchEvent(event);
    }
}
