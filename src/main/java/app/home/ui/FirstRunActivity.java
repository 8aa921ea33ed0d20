/*
 * Activity that draws its content under a transparent status bar and records when it was first
 * launched. It connects the Tenjin SDK on every resume. Each touch is reported to SafeDK's touch
 * detection before normal dispatch.
 */
package app.home.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.tenjin.android.TenjinSDK;

public class FirstRunActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // These two flags let the content extend behind the status bar. Drawing system bar
        // backgrounds with a transparent colour then leaves that content visible.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        long first_run = Analytics.getLong(SuApp.getInstance(), "AD_FIRST_RUN");
        // The value is written only while it reads 0, so the first stored timestamp survives later
        // launches.
        if (first_run == 0) {
            Analytics.putLong(SuApp.getInstance(), "AD_FIRST_RUN", System.currentTimeMillis());
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Initialize the Tenjin SDK
        TenjinSDK instance = TenjinSDK.getInstance(this.getApplicationContext(), "YOUR_TENJIN_API_KEY");
        // This runs on every onResume, so connect is called each time the activity returns to the
        // foreground, not only once.
        if (instance != null) {
            // Optionally, set the name of your app's store, e.g. amazon, google play, etc...
            instance.setAppStore(TenjinSDK.AppStoreType.googleplay);
            instance.connect();
        }

    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", me);
        return super.dispatchTouchEvent(me);
    }

}
