/*
 * Deletes every row from the app database's notification table, then reports an empty list to the
 * usage callback on whatever thread runs the task.
 */
package app.cleaner.task;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

import java.util.ArrayList;

public final class GameClearTask implements Runnable {
    public final GSHomeFragment.UsageCallback callback;

    @Override
    public final void run() {
        GSHomeFragment.UsageCallback callback = this.callback;

        SuApp.getInstance().getDatabase().notificationDao().deleteAll();
        callback.onUsageLoaded(new ArrayList());
    }

    public GameClearTask(GSHomeFragment.UsageCallback callback) {
        this.callback = callback;
    }
}
