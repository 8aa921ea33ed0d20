/*
 * RxJava Single source that builds the list of launchable apps for NotifiAppFragment. It queries
 * the PackageManager for every MAIN/LAUNCHER activity and skips the app's own package. Each
 * remaining activity becomes an AppInfo holding its label, a package/class key and an icon. The
 * list is then passed, with every blocked-app row from the database, through the fragment's
 * reorderByPriority. The result goes out through onSuccess; any exception is printed and goes out
 * through onError instead.
 */
package app.notifi.clean;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.NotifiAppFragment;

import app.billing.AppUtils;
import g.b.a.a.history.model.AppInfo;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LoadLaunchableAppsTask implements SingleOnSubscribe {
    public final NotifiAppFragment fragment;

    // Collects the launcher activities of all other installed apps.
    @Override
    public final void subscribe(SingleEmitter appEmitter) {
        NotifiAppFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        try {
            Intent mainIntent = new Intent("android.intent.action.MAIN", (Uri) null);
            mainIntent.addCategory("android.intent.category.LAUNCHER");
            // With flags 0 there is one ResolveInfo per launcher activity, so an app with two
            // launcher activities yields two entries.
            List<ResolveInfo> apps = fragment.requireContext().getPackageManager().queryIntentActivities(mainIntent, 0);
            List<AppInfo> packages = new ArrayList<>();
            for (int i = 0; i < apps.size(); i++) {
                ResolveInfo info = apps.get(i);
                if (!info.activityInfo.packageName.equals(fragment.requireContext().getPackageName())) {
                    String className = info.activityInfo.name;
                    // Keeps the text after the last dot, so com.example.app.MainActivity becomes
                    // MainActivity; a name with no dot gives lastIndexOf -1 and is kept whole.
                    String className2 = className.substring(className.lastIndexOf(".") + 1);
                    // Each entry is keyed as packageName/SimpleClass. The label is converted
                    // to a plain String.
                    packages.add(new AppInfo(info.loadLabel(fragment.requireContext().getPackageManager()).toString(), info.activityInfo.packageName + "/" + className2, AppUtils.getAppIcon(fragment.requireContext(), info.activityInfo.packageName)));
                }
            }
            // The blocked-app query runs on whichever thread subscribes to this Single.
            List<AppInfo> packages2 = fragment.reorderByPriority(packages, SuApp.getInstance().getDatabase().blockedAppDao().getAll());
            appEmitter.onSuccess(packages2);
        } catch (Exception ex) {
            ex.printStackTrace();
            appEmitter.onError(ex);
        }
    }

    public LoadLaunchableAppsTask(NotifiAppFragment fragment) {
        this.fragment = fragment;
    }
}
