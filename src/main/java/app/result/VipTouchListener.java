/*
 * Touch handler for the VIP button image on the result screen. Pressing down swaps in the pressed
 * drawable, and lifting the finger opens VipActivity and restores the normal drawable.
 */
package app.result;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import antivirus.cleaner.speedup.junk.R;

import antivirus.allatix.ram.cleaner.home.VipActivity;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class VipTouchListener implements View.OnTouchListener {
    public final ResultActivity activity;
    public final ImageView imageView;

    public VipTouchListener(ResultActivity resultActivity, ImageView imageView2) {
        this.activity = resultActivity;
        this.imageView = imageView2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.imageView.setImageResource(R.drawable.vip_button_pressed);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            safedkStartActivity(this.activity, new Intent(this.activity, VipActivity.class));
            this.imageView.setImageResource(R.drawable.vip_button_normal);
        }
        // Returning true for every event consumes the gesture, so the view keeps receiving the
        // rest of it. The view's own click handling is then never triggered by these touches.
        return true;
    }

    // Starts an activity after logging the call and reporting the intent for ad-click detection
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns quietly. Otherwise the intent is reported for ad-click detection
        // before the activity starts.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }
}
