/*
 * Scan callback that turns finished virus-scan results into a stored threat list and a
 * notification, using the context passed in. A scan error falls back to the receiver's virus
 * notice, and cancel, progress and start are ignored. Only a non-empty result marks today as
 * scanned. Results are filtered, stored and passed to PopNotifier only when the auto-scan
 * notification switch is on.
 */
package app.loading;

import android.content.Context;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.fulldlg.OtherBroadReceiver;

import app.account.sync.Analytics;
import app.core.main.feature.task.support.TimeHelper;
import app.scan.ui.ThreatItem;

import com.google.gson.reflect.TypeToken;

import stubs.virusscan.AppInfo;
import stubs.virusscan.ScanListener;

import java.util.ArrayList;
import java.util.List;

public class AutoScanListener extends ScanListener {
    public final OtherBroadReceiver receiver;
    public final Context context;

    public AutoScanListener(OtherBroadReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onScanCanceled() {

    }

    @Override
    public void onScanError(int errCode, String errMsg) {
        // On error the receiver shows its own virus notice in place of a result-based one.
        receiver.showVirusNotice(context);
    }

    @Override
    public void onScanFinished(List<AppInfo> results) {
        // A null or empty result does nothing, so today stays unmarked and no notice is shown.
        if (results != null && results.size() > 0) {
            Analytics.logEvent("AUTOSEC_SCAN_SUC");
            // Today's scan is done: later clock ticks today show the usual notice instead.
            Analytics.putBoolean(context, TimeHelper.getTodayDate(), true);
            // When this switch is off, the day is still marked but no threat notice is shown.
            if (Analytics.getBoolean(context, "start_auto_virus_scan_notification")) {
                ArrayList<ThreatItem> list = new ArrayList<>();
                for (AppInfo appInfo : results) {
                    // Only results rated 6 or higher are reported as threats.
                    if (appInfo.score < 6) {
                        continue;
                    }

                    // The ignore list is reloaded for every qualifying result.
                    List<ThreatItem> ignoreList = Analytics.getList(SuApp.getInstance(), "VIRUS_FILE", "IGNORE_LIST");
                    // The item is built with type 5 and the app info before the lookup, so it can
                    // be compared against stored ignored items.
                    ThreatItem item = new ThreatItem();
                    item.type = 5;
                    item.info = appInfo;
                    if (ignoreList != null && ignoreList.contains(item)) {
                        continue;
                    }

                    list.add(item);
                }

                // An empty list leaves any earlier VIRUS_LIST untouched, but the notifier below is
                // still called with the empty list.
                if (!list.isEmpty()) {
                    // The anonymous TypeToken keeps the generic element type, so Gson serializes
                    // the entries as ThreatItem.
                    String jstr = new com.google.gson.Gson().toJson(list, new TypeToken<List<ThreatItem>>() {}.getType());
                    Analytics.putString(context, "VIRUS_FILE", "VIRUS_LIST", jstr);
                }
                PopNotifier.getInstance().showAutoVirusScanNotice(context, list);
            }
        }
    }

    @Override
    public void onScanProgress(int errCode, int percentage, AppInfo appInfo) {

    }

    @Override
    public void onScanStarted() {

    }
}
