/*
 * Empties the notification record table, then reloads the grouped list and delivers it to the
 * caller's onLoaded through ForwardingCallback.
 */
package app.cleaner.task;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.NotifiCleanFragment;

import java.util.Objects;

public final class NotifiClearTask implements Runnable {
    public final AppCleanManager manager;
    public final NotifiCleanFragment.Callback callback;

    @Override
    public final void run() {
        AppCleanManager manager = this.manager;
        NotifiCleanFragment.Callback callback = this.callback;

        Objects.requireNonNull(manager);
        SuApp.getInstance().getDatabase().notifiRecordDao().deleteAll();
        // loadNotifiItems runs on this same thread and waits about a second when the load is
        // quick, so this task belongs off the main thread.
        manager.loadNotifiItems(new ForwardingCallback(manager, callback));
    }

    public NotifiClearTask(AppCleanManager manager, NotifiCleanFragment.Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }
}
