/*
 * Reads all rows of the notification table and passes them to the usage callback on the thread
 * that runs the task.
 */
package app.cleaner.task;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

public final class GameLoadTask implements Runnable {
    public final GSHomeFragment.UsageCallback callback;

    @Override
    public final void run() {
        callback.onUsageLoaded(SuApp.getInstance().getDatabase().notificationDao().getAll());
    }

    public GameLoadTask(GSHomeFragment.UsageCallback callback) {
        this.callback = callback;
    }
}
