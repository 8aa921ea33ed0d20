/*
 * Adds one package to the saved game list in the background. Each launcher activity of the package
 * becomes a GsApp row keyed "package/ActivityName". The event is then logged and the manager's
 * cached game names are reloaded.
 */
package app.cleaner.task;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import antivirus.junkfile.ram.cleaner.SuApp;
import app.account.sync.Analytics;
import app.guide.db.GsApp;

import java.util.List;
import java.util.Objects;

public final class GameAddAppTask implements Runnable {
    public final AppCleanManager manager;
    public final String packageName;

    @Override
    public final void run() {
        AppCleanManager manager = this.manager;
        String aPackageName = this.packageName;

        Objects.requireNonNull(manager);
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setPackage(aPackageName);

        List<ResolveInfo> queryIntentActivities = SuApp.getInstance().getPackageManager().queryIntentActivities(intent, 0);
        // A package with no launcher activity inserts nothing, but the event is still logged and
        // the refresh still runs.
        if (queryIntentActivities != null) {

            for (ResolveInfo next : queryIntentActivities) {
                String str2 = next.activityInfo.name;
                // Keeps the text after the last dot: "a.b.ui.Main" gives "Main", and a name with
                // no dot is kept whole.
                String substring = str2.substring(str2.lastIndexOf(".") + 1);
                GsApp gsApp = new GsApp();
                gsApp.packageName = aPackageName + "/" + substring;
                SuApp.getInstance().getDatabase().gsAppDao().insert(gsApp);
            }
            Analytics.logEvent("GAME_ADD_APP");
            // Queues a GameRefreshTask so that gameNames picks up the new rows.
            manager.refreshGames();
        }
    }

    public GameAddAppTask(AppCleanManager appCleanManager, String str) {
        this.manager = appCleanManager;
        this.packageName = str;
    }
}
