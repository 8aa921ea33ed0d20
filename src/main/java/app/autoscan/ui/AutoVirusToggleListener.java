/*
 * Click handler for the auto scan notification item. It acts only when the value recorded under
 * start_auto_virus_scan is true; otherwise it shows the pro_feature toast. Switching off, or
 * switching on while notifications are enabled, flips the switch and records the new state under
 * the notification key. When notifications are disabled, it marks a pending check on the activity,
 * opens the app settings, posts AutoVirusGuideRunnable 600 ms later and records
 * AutoVirusScanActivity as the return screen, leaving the switch unchanged.
 */
package app.autoscan.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import antivirus.allatix.ram.cleaner.R;
import antivirus.allatix.ram.cleaner.protect.autoscan.AutoVirusItemView;
import antivirus.allatix.ram.cleaner.protect.autoscan.AutoVirusScanActivity;

import app.account.sync.Analytics;
import app.billing.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AutoVirusToggleListener implements View.OnClickListener {
    public final AutoVirusItemView itemView;
    public final AutoVirusScanActivity scanActivity;

    public AutoVirusToggleListener(AutoVirusItemView autoVirusItemView, AutoVirusScanActivity autoVirusScanActivity) {
        this.itemView = autoVirusItemView;
        this.scanActivity = autoVirusScanActivity;
    }

    @Override
    public final void onClick(View view) {
        AutoVirusItemView autoVirusItemView = this.itemView;
        AutoVirusScanActivity autoVirusScanActivity = this.scanActivity;
        int i = AutoVirusScanActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(autoVirusItemView, "$this_apply");
        Intrinsics.checkNotNullParameter(autoVirusScanActivity, "this$0");
        // AutoVirusSwitchListener writes this key each time the main switch is clicked, so this
        // item is locked while that switch is off.
        if (Analytics.getBoolean(autoVirusItemView.getContext(), "start_auto_virus_scan")) {
            // Turning the switch off needs no notification permission, so it is flipped and stored
            // straight away.
            if (autoVirusItemView.getSwitch().isChecked()) {
                autoVirusItemView.getSwitch().setChecked(!autoVirusItemView.getSwitch().isChecked());
                Analytics.putBoolean(autoVirusItemView.getContext(), "start_auto_virus_scan_notification", autoVirusItemView.getSwitch().isChecked());
            } else if (NotificationManagerCompat.from(autoVirusItemView.getContext()).areNotificationsEnabled()) {
                // Reached only when the switch is off, so this turns it on and records true.
                autoVirusItemView.getSwitch().setChecked(!autoVirusItemView.getSwitch().isChecked());
                Analytics.putBoolean(autoVirusItemView.getContext(), "start_auto_virus_scan_notification", autoVirusItemView.getSwitch().isChecked());
            } else {
                // Notifications are off: send the user to settings and show the guide on top
                autoVirusScanActivity.setPendingNotificationCheck(true);
                AppUtils.openAppSettings(autoVirusItemView.getContext());
                new Handler(Looper.getMainLooper()).postDelayed(new AutoVirusGuideRunnable(autoVirusItemView), 600L);
                Analytics.setReturnActivity(AutoVirusScanActivity.class, 6);
            }
        } else {
            Toast.makeText(autoVirusItemView.getContext(), R.string.pro_feature, Toast.LENGTH_SHORT).show();
        }
    }
}
