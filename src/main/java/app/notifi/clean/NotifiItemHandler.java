/*
 * Records a toggled item in NotifiAppFragment's notifications and turns the master switch on when
 * the item is selected.
 */
package app.notifi.clean;

import antivirus.junkfile.ram.cleaner.notifi.NotifiAppFragment;

import app.account.sync.Analytics;

public final class NotifiItemHandler {
    public final NotifiAppFragment fragment;

    public final void addNotifiItem(SelectableItem notifiItem) {
        NotifiAppFragment fragment = this.fragment;
        // Removing before adding replaces an equal entry, as judged by equals, with this instance
        // and its latest selected state instead of adding a duplicate.
        fragment.notifications.remove(notifiItem);
        fragment.notifications.add(notifiItem);
        if (notifiItem.selected) {
            // Checking the switch fires its attached OnCheckedChangeListener, such as
            // NotifiSwitchListener, if the state actually changes.
            fragment.binding.switchToggle.setChecked(true);
            Analytics.putBoolean(fragment.requireContext(), "notifi_center_enable", true);
        }
    }

    public NotifiItemHandler(NotifiAppFragment fragment) {
        this.fragment = fragment;
    }
}
