/*
 * Saves the notification-blocking choices held in NotifiAppFragment's notifications. A selected
 * item's package is inserted as a BlockedApp, and an unselected one is deleted from the
 * blocked-app table. AppCleanManager's notification list is refreshed after each single change.
 */
package app.notifi.clean;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.NotifiAppFragment;

import app.cleaner.task.AppCleanManager;
import app.notifi.db.BlockedApp;

public final class NotifiApplyRunnable implements Runnable {
    public final NotifiAppFragment fragment;

    @Override
    public final void run() {
        // The fragment's collection is iterated directly, so it must not change while this runs,
        // or ConcurrentModificationException can follow.
        for (SelectableItem item : fragment.notifications) {
            if (item.selected) {
                SuApp.getInstance().getDatabase().blockedAppDao().insert(new BlockedApp(item.data.getPackageName()));
                AppCleanManager.getInstance().refreshNotifiList();
            } else {
                SuApp.getInstance().getDatabase().blockedAppDao().delete(item.data.getPackageName());
                AppCleanManager.getInstance().refreshNotifiList();
            }
        }
    }

    public NotifiApplyRunnable(NotifiAppFragment fragment) {
        this.fragment = fragment;
    }
}
