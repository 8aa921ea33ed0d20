/*
 * Handles taps on the notification switch of AutoJunkFragment. Trying to switch it on while the
 * system blocks the app's notifications leaves the flag alone. Instead it opens notification
 * settings, posts the guide 600 ms later on the main thread, and passes AutoJunkActivity and 6 to
 * Analytics.setReturnActivity. Any other tap flips notifyEnabled.
 */
package app.junk.report;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.junk.auto.AutoJunkActivity;

import app.billing.AppUtils;
import app.account.sync.Analytics;

public final class NotificationToggleClickListener implements View.OnClickListener {
    public final AutoJunkFragment fragment;

    public NotificationToggleClickListener(AutoJunkFragment autoJunkFragment) {
        this.fragment = autoJunkFragment;
    }

    @Override
    public final void onClick(View view) {
        AutoJunkFragment fragment = this.fragment;
        if (!fragment.notifyEnabled && !NotificationManagerCompat.from(SuApp.getContext()).areNotificationsEnabled()) {
            // Notifications are blocked: open the system settings and show the guide on top
            PermissionState.notificationRequested = true;
            AppUtils.openNotificationSettings(fragment.getContext());
            new Handler(Looper.getMainLooper()).postDelayed(new GuideRunnable(fragment), 600L);
            Analytics.setReturnActivity(AutoJunkActivity.class, 6);
        } else if (fragment.notifyEnabled ^= true) {
            // Switching notifications on applies the setting only when auto-clean is already on;
            // otherwise the views are redrawn and a toast is shown.
            if (fragment.autoCleanEnabled) {
                fragment.applyNotifySetting();
            } else {
                fragment.updateViews();
                Toast.makeText(fragment.getContext(), 2131951890, Toast.LENGTH_SHORT).show();
            }
        } else {
            fragment.updateViews();
        }
    }
}
