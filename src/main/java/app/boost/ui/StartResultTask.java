/*
 * Ends the boost flow by opening the result screen and closing the boost activity. First, it saves
 * a show count when the activity was launched with noti_tag 2. It does nothing more if the
 * activity is finishing, destroyed or paused. If the application's started flag is false, the
 * activity only finishes and no result screen opens.
 */
package app.boost.ui;

import android.app.Activity;
import android.content.Intent;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.boost.BoostActivity;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.account.sync.Analytics;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class StartResultTask implements Runnable {
    public final BoostActivity.ScanListener parent;

    public StartResultTask(BoostActivity.ScanListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        BoostActivity boostActivity = this.parent.activity;
        int i = BoostActivity.REQUEST_ID;
        if (!(boostActivity.getIntent() == null
                || boostActivity.getIntent().getIntExtra("noti_tag", 0) != 2)) {
            Analytics.saveInt(SuApp.getInstance(), "show_times_boost", 10);
        }
        // Guards a late-running task so it starts nothing from an activity that is paused or going
        // away.
        if (!boostActivity.isFinishing() && !boostActivity.isDestroyed() && !boostActivity.paused) {
            if (!SuApp.getInstance().started) {
                boostActivity.finish();
                return;
            }
            Intent intent = new Intent(boostActivity, ResultActivity.class);
            // Passes rst_tag 3 and totalSize to the result screen. FORM_NOTI_TAG is copied only
            // when the incoming intent had it set to true.
            intent.putExtra("rst_tag", 3);
            intent.putExtra("rst_size_tag", boostActivity.totalSize);
            if (!(boostActivity.getIntent() == null || !boostActivity.getIntent().getBooleanExtra("FORM_NOTI_TAG", false))) {
                intent.putExtra("FORM_NOTI_TAG", true);
            }
            startActivityWithAdCheck(boostActivity, intent);
            boostActivity.finish();
        }
    }

    /**
     * Same steps as the fragment version: log, return on a null intent, run the ad-click check,
     * then start the activity.
     */
    public static void startActivityWithAdCheck(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }
}
