/*
 * Reads every stored NotifiRecord and passes the list, without grouping or sorting, to the
 * notifications callback on the thread that runs the task.
 */
package app.cleaner.task;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService;

public final class NotifiLoadTask implements Runnable {
    public final NotifiListenerService.NotificationsCallback callback;

    @Override
    public final void run() {
        callback.onNotificationsChanged(SuApp.getInstance().getDatabase().notifiRecordDao().getAll());
    }

    public NotifiLoadTask(NotifiListenerService.NotificationsCallback callback) {
        this.callback = callback;
    }
}
