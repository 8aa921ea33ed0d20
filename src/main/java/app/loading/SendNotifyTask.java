/*
 * Shows super-clean notice 8 for the given package, but only while the app's started flag is false
 * and the DLG_SETTINGS_PREF_4 setting in DLG_SETTINGS_FILE reads true.
 */
package app.loading;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;

public final class SendNotifyTask implements Runnable {
    public final String packageName;

    @Override
    public final void run() {
        String packageName = this.packageName;
        PopNotifier notifier = PopNotifier.getInstance();
        if (!SuApp.getInstance().started && Analytics.getBoolean("DLG_SETTINGS_FILE", "DLG_SETTINGS_PREF_4", true)) {
            notifier.showSuperCleanNotice(8, packageName);
        }
    }

    public SendNotifyTask(String packageName) {
        this.packageName = packageName;
    }
}
