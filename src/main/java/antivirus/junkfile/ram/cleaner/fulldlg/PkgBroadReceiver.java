package antivirus.junkfile.ram.cleaner.fulldlg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.loading.PopNotifier;
import app.loading.SendNotifyTask;

/**
 * Registered at run time by SuApp for package added and removed broadcasts; PopNotifier keeps it.
 * A new install gets the after-install notice (SendNotifyTask, which measures the package's files
 * off the main thread); a removal gets the package pop, which names the app through SuApp's label
 * cache since the package manager no longer knows it. Updates (EXTRA_REPLACING) are ignored.
 */
public class PkgBroadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        String pkg = intent.getData().getSchemeSpecificPart();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            SuApp.getInstance().executor.execute(new SendNotifyTask(pkg));
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            PopNotifier.getInstance().postNotice(5, pkg);
        }
    }
}
