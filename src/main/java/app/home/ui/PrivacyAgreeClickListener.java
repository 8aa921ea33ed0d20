/*
 * Handles the start button on the privacy agreement screen. It logs YD_START_CLK and stores
 * not_first_open as true. It then opens FirstLaunchActivity and finishes the agreement activity,
 * so pressing back does not return to it.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.home.FirstLaunchActivity;
import antivirus.junkfile.ram.cleaner.home.PrivacyAgreeActivity;

import app.account.sync.Analytics;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class PrivacyAgreeClickListener implements View.OnClickListener {
    public final PrivacyAgreeActivity activity;

    public PrivacyAgreeClickListener(PrivacyAgreeActivity privacyAgreeActivity) {
        this.activity = privacyAgreeActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        Analytics.logEvent("YD_START_CLK");
        // The flag is written before the next screen starts, so it is already stored when the
        // activity finishes.
        Analytics.putBoolean(activity, "not_first_open", true);
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, new Intent(activity, FirstLaunchActivity.class));
        activity.finish();
    }

    /**
     * Wrapper around Activity.startActivity: it logs the call, returns on a null intent, and lets
     * BrandSafetyUtils inspect the intent before starting it.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }
}
