/*
 * Process-wide helper for the notification-cleaner and game features: it builds the grouped
 * notification list and hands database work to SuApp's executor as Runnable tasks. Refresh calls
 * rebuild the cached gameNames and notifiNames lists on that executor, and load calls deliver
 * results to the given callbacks from the executor thread. findLauncherActivity turns a package
 * name into a "package/ActivityName" key like the ones the game and app-lock tasks store.
 */
package app.cleaner.task;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;
import antivirus.junkfile.ram.cleaner.notifi.NotifiCleanFragment;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService;
import app.account.sync.Analytics;
import app.appmanager.ui.PackageSizer;
import app.notifi.db.NotifiRecord;
import g.b.a.a.history.model.DetailedItem;
import g.b.a.a.history.model.ResultItem;
import g.b.a.a.history.model.TextItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppCleanManager {
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    public static AppCleanManager instance;

    /**
     * Package keys of the saved game apps, rebuilt by GameRefreshTask; null until a refresh reads
     * a list.
     */
    public List<String> gameNames;
    /**
     * Package names of blocked notification apps, rebuilt by NotifiAppsTask; null until a refresh
     * reads a list.
     */
    public List<String> notifiNames;

    public static AppCleanManager getInstance() {
        if (instance == null) {
            instance = new AppCleanManager();
        }
        return instance;
    }

    /**
     * Runs entirely on the calling thread, including the database read and the sleep below, and
     * calls the callback's onUpdated exactly once, with an empty list when there are no records.
     */
    public final void loadNotifiItems(NotifiCleanFragment.Callback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        List<NotifiRecord> all = SuApp.getInstance().getDatabase().notifiRecordDao().getAll();
        ArrayList<ResultItem> list = new ArrayList<>();
        if (all != null && all.size() > 0) {
            ArrayList<DetailedItem> arrayList = new ArrayList<>();
            for (NotifiRecord next : all) {
                String appLabel = PackageSizer.getInstance().getAppLabel(next.packageName);
                DetailedItem detailedItem = new DetailedItem();
                detailedItem.details = appLabel;
                detailedItem.title = next.title;
                detailedItem.subtitle = next.content;
                detailedItem.iconKey = next.packageName;
                detailedItem.timestamp = next.timestamp;
                arrayList.add(detailedItem);
            }
            // Sorting by label and then by timestamp puts each app's records together, oldest
            // first, so the loop below can group them in one pass.
            Collections.sort(arrayList, ItemComparator.instance);
            // A header item starts each group of records with the same app label.
            String str = "";
            for (DetailedItem detailedItem2 : arrayList) {
                // Labels are compared ignoring case here while the sort is case-sensitive, so
                // "Mail" and "mail" share a header only if they sort next to each other.
                if (!str.equalsIgnoreCase(detailedItem2.details)) {
                    list.add(new TextItem(detailedItem2.details));
                    str = detailedItem2.details;
                }
                list.add(detailedItem2);
            }
        }
        // Short loads are padded so the result arrives about a second after the start.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Example: a load taking 300 ms sleeps 700 ms more, while one taking 900 ms returns at
        // once.
        if (currentTimeMillis2 < 800) {
            try {
                Thread.sleep(1000 - currentTimeMillis2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        callback.onUpdated(list);
    }

    public void refreshGames() {
        // The work runs in the background, so gameNames changes only after the task has finished.
        SuApp.getInstance().executor.execute(new GameRefreshTask(this));
    }

    public boolean hasPatternDao() {
        // Reads a stored flag under this key through Analytics.
        return Analytics.getFlag(SuApp.getInstance(), "HavePatternDao");
    }

    public void loadGames(GSHomeFragment.UsageCallback callback) {
        SuApp.getInstance().executor.execute(new GameLoadTask(callback));
    }

    public void refreshNotifiList() {
        // The callback only carries this manager, so NotifiAppsTask can write notifiNames back
        // onto it.
        SuApp.getInstance().executor.execute(new NotifiAppsTask(new NotifiRefreshCallback(this)));
    }

    public void loadNotifiApps(NotifiListenerService.NotificationsCallback callback) {
        SuApp.getInstance().executor.execute(new NotifiLoadTask(callback));
    }

    // Returns "package/ActivityName" for the last launcher activity found, or the package itself.
    public String findLauncherActivity(String packageName) {
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setPackage(packageName);
        List<ResolveInfo> queryIntentActivities = SuApp.getInstance().getPackageManager().queryIntentActivities(intent, 0);

        String name = packageName;
        if (queryIntentActivities != null) {
            for (ResolveInfo next : queryIntentActivities) {
                String str2 = next.activityInfo.name;
                // Only the text after the last dot is kept: package "a.b" with activity
                // "a.b.ui.Main" gives "a.b/Main".
                name = packageName + "/" + str2.substring(str2.lastIndexOf(".") + 1);
            }
        }
        return name;
    }
}
