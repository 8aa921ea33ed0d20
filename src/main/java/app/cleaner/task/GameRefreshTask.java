/*
 * Rebuilds AppCleanManager.gameNames from the saved GsApp rows.
 */
package app.cleaner.task;

import antivirus.junkfile.ram.cleaner.SuApp;
import app.guide.db.GsApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GameRefreshTask implements Runnable {
    public final AppCleanManager manager;

    @Override
    public final void run() {
        AppCleanManager manager = this.manager;

        Objects.requireNonNull(manager);

        List<GsApp> gsAppList = SuApp.getInstance().getDatabase().gsAppDao().getAll();
        // A null result leaves the previous list in place; otherwise a new list replaces it rather
        // than clearing the old one.
        if (gsAppList != null) {
            manager.gameNames = new ArrayList<>();
            for (GsApp app : gsAppList) {
                manager.gameNames.add(app.getPackageName());
            }
        }
    }

    public GameRefreshTask(AppCleanManager appCleanManager) {
        this.manager = appCleanManager;
    }
}
