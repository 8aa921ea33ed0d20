/*
 * Applies a game-list edit in the background. Selected items are inserted as GsApp rows and
 * unselected ones are deleted by their component key. The cached game names are reloaded
 * afterwards.
 */
package app.cleaner.task;

import antivirus.junkfile.ram.cleaner.SuApp;
import app.account.sync.Analytics;
import app.game.AppItem;
import app.guide.db.GsApp;
import app.guide.db.GsAppDao;

import java.util.List;
import java.util.Objects;

public final class GameListUpdateTask implements Runnable {
    public final AppCleanManager manager;
    /**
     * A raw list of app.game.AppItem, not this package's AppItem; the cast in run depends on that.
     */
    public final List games;

    @Override
    public final void run() {
        AppCleanManager manager = this.manager;
        List games = this.games;

        Objects.requireNonNull(manager);
        // Every item is either inserted or deleted, so entries the user did not change are written
        // again too.
        for (AppItem item : (List<AppItem>) games) {
            if (item.selected) {
                GsAppDao gsAppDao = SuApp.getInstance().getDatabase().gsAppDao();
                GsApp gsApp = new GsApp();
                gsApp.packageName = item.info.component;
                gsAppDao.insert(gsApp);
                Analytics.logEvent("GAME_ADD_LIST");
            } else {
                Analytics.logEvent("GAME_REMOVE_LIST");
                SuApp.getInstance().getDatabase().gsAppDao().deleteByPackage(item.info.component);
            }
        }
        manager.refreshGames();
    }

    public GameListUpdateTask(AppCleanManager manager, List list) {
        this.manager = manager;
        games = list;
    }
}
