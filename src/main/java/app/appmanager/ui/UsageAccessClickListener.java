/*
 * Handles the confirm button of UsageAccessDialog. It dismisses the dialog and opens the system
 * usage access settings from the application context. It then posts GuideLaunchRunnable 600 ms
 * later on the main looper so the guide appears over the settings, and records AppManagerActivity
 * as the return screen.
 */
package app.appmanager.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity;

import app.account.sync.Analytics;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class UsageAccessClickListener implements View.OnClickListener {
    public final UsageAccessDialog dialog;

    public UsageAccessClickListener(UsageAccessDialog usageAccessDialog) {
        this.dialog = usageAccessDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Open the usage access settings, then show the guide on top
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        // The combined flags are FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK; a new task
        // is required when starting from an Application context instead of an Activity.
        intent.setFlags(268468224);
        startActivityWithAdCheck(SuApp.getInstance(), intent);
        new Handler(Looper.getMainLooper()).postDelayed(GuideLaunchRunnable.instance, 600L);
        Analytics.setReturnActivity(AppManagerActivity.class, 4);
    }

    /**
     * Logs the call and returns on a null intent; otherwise it passes the intent to
     * BrandSafetyUtils.detectAdClick and then starts it.
     */
    public static void startActivityWithAdCheck(Application context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Application;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        context.startActivity(intent);
    }
}
