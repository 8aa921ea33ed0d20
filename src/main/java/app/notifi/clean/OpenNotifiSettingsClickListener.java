/*
 * Click handler on NotifiGuideFragment that either goes on to cleaning or sends the user to grant
 * notification access. If the notification listener is already enabled, it navigates to
 * NotifiCleanFragment. Otherwise it opens the system notification listener settings and sets the
 * fragment's pendingEnable flag. It then posts DelayedGuideRunnable to open GuideActivity 600 ms
 * later and starts a permission watch for NotifiActivity with argument 5.
 */
package app.notifi.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.notifi.NotifiActivity;
import antivirus.junkfile.ram.cleaner.notifi.NotifiGuideFragment;

import app.account.sync.Analytics;
import app.billing.AppUtils;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class OpenNotifiSettingsClickListener implements View.OnClickListener {
    public final NotifiGuideFragment fragment;

    @Override
    public final void onClick(View view) {
        NotifiGuideFragment fragment = this.fragment;
        if (AppUtils.isNotificationListenerEnabled(fragment.context)) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_notifiGuideFragment_to_notifiCleanFragment);
            return;
        }
        try {
            Intent intent = Build.VERSION.SDK_INT >= 22 ? new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS") : new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            startActivityChecked(fragment.context, intent);
            // These steps come after startActivityChecked, so if the launch throws, pendingEnable
            // stays unchanged and the guide and the watch are skipped.
            fragment.pendingEnable = true;
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedGuideRunnable(fragment), 600L);
            Analytics.startPermissionWatch(NotifiActivity.class, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OpenNotifiSettingsClickListener(NotifiGuideFragment fragment) {
        this.fragment = fragment;
    }

    // Logs the call and reports it to SafeDK before starting the activity; a null intent is ignored.
    public static void startActivityChecked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        context.startActivity(intent);
    }

}
