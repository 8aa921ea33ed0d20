/*
 * Reacts to the notification-center switch in NotifiAppFragment. Each change saves the new state
 * under notifi_center_enable. Turning the switch on starts NotifiListenerService, as a foreground
 * service on API 26 and above and as a plain service below. Turning it off puts the adapter into
 * selection mode and marks every tracked row as checked again.
 */
package app.notifi.clean;

import android.os.Build;
import android.widget.CompoundButton;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.NotifiAppFragment;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService;

import app.account.sync.Analytics;
import app.notifi.adapter.AppItemViewHolder;
import app.util.ListUtils;

public final class NotifiSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NotifiAppFragment fragment;
    public final HistoryAdapter adapter;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NotifiAppFragment fragment = this.fragment;
        HistoryAdapter adapter = this.adapter;
        Analytics.putBoolean(fragment.requireContext(), "notifi_center_enable", z);
        if (z) {
            SuApp suApp = SuApp.getInstance();
            // From API 26, background apps are limited in calling startService, so
            // startForegroundService is used there.
            if (Build.VERSION.SDK_INT >= 26) {
                ListUtils.startForegroundService(suApp, NotifiListenerService.class, suApp);
                return;
            } else {
                ListUtils.startService(suApp, NotifiListenerService.class);
                return;
            }
        }
        // checkedItems is rebuilt only from the holders the adapter currently tracks, so rows
        // without a holder are not added.
        adapter.selectionMode = true;
        adapter.checkedItems.clear();
        for (AppItemViewHolder appItemViewHolder : adapter.holders) {
            appItemViewHolder.resetChecked();
            adapter.checkedItems.add(appItemViewHolder.binding.item);
        }
    }

    public NotifiSwitchListener(NotifiAppFragment fragment, HistoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
