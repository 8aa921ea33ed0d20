/*
 * Shows a notification-center guide screen as a full-size activity window anchored to the bottom,
 * and can be launched from any Context. onCreate fills in the title from string resources, wires
 * the button to GuideFinishListener and plays an SVGA animation, choosing a separate asset for
 * Arabic locales. Both the launch and every touch event go through SafeDK helpers, which report
 * the intent or event under the "com.bumptech.glide" tag before the normal platform call runs.
 */
package antivirus.junkfile.ram.cleaner.notifi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import antivirus.junkfile.ram.cleaner.R;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import app.home.ui.FirstRunActivity;
import app.account.sync.Analytics;
import app.notifi.clean.GuideFinishListener;

import java.util.Locale;

public class GuideActivity extends FirstRunActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as a service or the
     * application, start this screen.
     */
    public static void start(Context context) {
        Intent intent= new Intent(context, GuideActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context,intent);
    }

    @Override
    public void onAttachedToWindow() {
        // Full-size window anchored to the bottom
        View decorView = getWindow().getDecorView();
        // Runs once the decor view is attached, so its layout params are the window's
        // WindowManager.LayoutParams and can be changed in place and pushed back through
        // updateViewLayout.
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) decorView.getLayoutParams();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        p.gravity = Gravity.CENTER | Gravity.BOTTOM;
        getWindowManager().updateViewLayout(decorView, p);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_notifi_guide);

        TextView view2 = findViewById(R.id.text_title);
        // item_break_desc is a format string, and its placeholder receives the notifi_center text.
        view2.setText(String.format(getResources().getString(R.string.item_break_desc),
            getResources().getString(R.string.notifi_center)));
        findViewById(R.id.layout_button).setOnClickListener(new GuideFinishListener(this));
        // Only the bare language code is compared, so every Arabic region matches "ar"; any other
        // language keeps the default animation.
        String code = Locale.getDefault().getLanguage().trim();
        String svga_name = "permission_guide.svga";
        if (code.equals("ar")){
            svga_name = "permission_guide_ar.svga";
        }
        Analytics.playSvga(this,findViewById(R.id.svga_view),svga_name,-1);
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
// A null intent is silently dropped. Otherwise detectAdClick sees the intent before it is
// launched.
if(intent == null){ return;}
        BrandSafetyUtils.detectAdClick(intent,"com.bumptech.glide");
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {

        // Every touch is reported first, and the result of the normal dispatch is returned
        // unchanged.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide",motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
