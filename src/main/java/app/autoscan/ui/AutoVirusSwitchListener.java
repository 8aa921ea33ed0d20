/*
 * Click handler for the main auto virus scan item. It flips that item's switch, keeps the
 * binding's firstItem switch in step with it, and records both choices.
 */
package app.autoscan.ui;

import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import antivirus.allatix.ram.cleaner.protect.autoscan.AutoVirusItemView;
import antivirus.allatix.ram.cleaner.protect.autoscan.AutoVirusScanActivity;

import app.account.sync.Analytics;
import app.ui.binding.VirusItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AutoVirusSwitchListener implements View.OnClickListener {
    public final VirusItemBinding holder;
    public final AutoVirusItemView itemView;

    public AutoVirusSwitchListener(AutoVirusItemView autoVirusItemView, VirusItemBinding virusItemBinding) {
        this.itemView = autoVirusItemView;
        this.holder = virusItemBinding;
    }

    @Override
    public final void onClick(View view) {
        AutoVirusItemView autoVirusItemView = this.itemView;
        VirusItemBinding virusItemBinding = this.holder;
        int i = AutoVirusScanActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(autoVirusItemView, "$this_apply");
        Intrinsics.checkNotNullParameter(virusItemBinding, "$this_apply$1");
        autoVirusItemView.getSwitch().setChecked(!autoVirusItemView.getSwitch().isChecked());
        // Turning off always clears the firstItem switch too and records the notification key as
        // false. Turning on sets firstItem and records true only when notifications are enabled;
        // otherwise firstItem and the notification key stay as they were.
        if (!autoVirusItemView.getSwitch().isChecked()) {
            virusItemBinding.firstItem.getSwitch().setChecked(false);
            Analytics.putBoolean(autoVirusItemView.getContext(), "start_auto_virus_scan_notification", false);
        } else if (NotificationManagerCompat.from(autoVirusItemView.getContext()).areNotificationsEnabled()) {
            virusItemBinding.firstItem.getSwitch().setChecked(true);
            Analytics.putBoolean(autoVirusItemView.getContext(), "start_auto_virus_scan_notification", true);
        }
        // The scan key always gets the new switch state; AutoVirusToggleListener reads it to
        // decide whether its own switch may change.
        Analytics.putBoolean(autoVirusItemView.getContext(), "start_auto_virus_scan", autoVirusItemView.getSwitch().isChecked());
    }
}
