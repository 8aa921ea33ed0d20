/*
 * Preloads icon and label caches for launchable apps and hands them to the application object. It
 * walks the installed apps, skips those without a launcher activity, and fills two LruCaches keyed
 * by package name. Both caches are assigned only after the loop ends, so the app object never
 * holds a half-filled pair. Any exception, such as a package that can no longer be found, is
 * printed and leaves the earlier caches in place.
 */
package app.boost.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.collection.LruCache;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.core.AppMarker;
import app.billing.PackageChecker;

import java.util.List;

public final class IconCacheLoader implements Runnable {
    public final SuApp.Marker callback;

    public IconCacheLoader(SuApp.Marker callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        SuApp.Marker marker = this.callback;
        try {
            PackageManager packageManager = SuApp.getInstance().getApplicationContext().getPackageManager();
            List<ApplicationInfo> installedApps = SuApp.getInstance().getInstalledApps();
            // Both caches are limited to a tenth of the runtime's current heap in KB. A 64 MB heap
            // gives 65536 KB and a limit of 6553. Default LruCache sizing counts each entry as 1,
            // so this limits entries, not bytes.
            int i = ((int) Runtime.getRuntime().totalMemory()) / 1024;
            LruCache<String, Drawable> lruCache = new LruCache<>(i / 10);
            LruCache<String, String> lruCache2 = new LruCache<>(i / 10);
            for (ApplicationInfo applicationInfo : installedApps) {
                if (!PackageChecker.getInstance().hasLauncherActivity(SuApp.getInstance(), applicationInfo.packageName)) {
                    continue;
                }
                Drawable applicationIcon = packageManager.getApplicationIcon(applicationInfo.packageName);
                String str = applicationInfo.packageName;
                // LruCache.put throws on a null key or value, which is why both values are checked
                // first.
                if (!(applicationIcon == null || str == null)) {
                    lruCache.put(str, applicationIcon);
                }
                String label = applicationInfo.loadLabel(packageManager).toString();
                if (!(label == null || str == null)) {
                    lruCache2.put(str, label);
                }
            }
            ((AppMarker) marker).app.iconCache = lruCache;
            ((AppMarker) marker).app.labelCache = lruCache2;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
