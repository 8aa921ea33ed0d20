package antivirus.junkfile.ram.cleaner.popup;

import android.content.Context;
import android.graphics.Bitmap;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.loading.PopNotifier;

/**
 * What the full-screen pop-ups report back: each shown pop-up counts against the daily limits that
 * PopNotifier.maybeShowNotice reads (SHOW_TIMES, last_show_time); the game speed-up pop-up counts
 * under the boost keys (show_times_boost, last_show_time_boost), as the boost notices do.
 */
public final class CleanerManager {
    private static CleanerManager instance;

    public static CleanerManager getInstance() {
        if (instance == null) {
            instance = new CleanerManager();
        }
        return instance;
    }

    public void onPopupShown() {
        Analytics.putLong(SuApp.getInstance(), "last_show_time", System.currentTimeMillis());
        Analytics.putInt(SuApp.getInstance(), "SHOW_TIMES", Analytics.getInt(SuApp.getInstance(), "SHOW_TIMES") + 1);
    }

    public void onGameBoostShown() {
        Analytics.putLong(SuApp.getInstance(), "last_show_time_boost", System.currentTimeMillis());
        Analytics.putInt(SuApp.getInstance(), "show_times_boost", Analytics.getInt(SuApp.getInstance(), "show_times_boost") + 1);
    }

    /** The package's icon as the notices draw it, or null when the package cannot be resolved. */
    public Bitmap getAppIconBitmap(Context context, String packageName) {
        return PopNotifier.getInstance().loadAppIcon(context, packageName);
    }
}
