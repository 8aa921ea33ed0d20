/*
 * Click handler for the dialog's usage-access button. It opens the system usage-access settings in
 * a new, cleared task, schedules GuideRunnable 600 ms later on the main thread, and registers a
 * permission watch for GSActivity with code 4. Unlike the notification listener, it launches
 * through the fragment rather than a Context.
 */
package app.game.permission;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import antivirus.junkfile.ram.cleaner.game.GSActivity;

import app.account.sync.Analytics;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class UsageAccessClickListener implements View.OnClickListener {
    public final GamePermissionDialog fragment;

    public UsageAccessClickListener(GamePermissionDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        GamePermissionDialog fragment = this.fragment;
        // Returns before touching the fragment once its view is reported destroyed.
        if (fragment.isViewDestroyed()) {
            return;
        }

        try {
            Intent mIntent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            // NEW_TASK with CLEAR_TASK starts settings in its own task and clears any activities
            // already in that task.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startFragmentActivity(fragment, mIntent);

            Handler handler = new Handler(Looper.getMainLooper());
            // GuideRunnable calls requireContext when it runs, so the fragment must still be
            // attached 600 ms later.
            handler.postDelayed(new GuideRunnable(fragment), 600);

            Analytics.startPermissionWatch(GSActivity.class, 4);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same guard as the Context variant: null intents are dropped, others pass detectAdClick
     * before Fragment.startActivity.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        fragment.startActivity(intent);
    }
}
