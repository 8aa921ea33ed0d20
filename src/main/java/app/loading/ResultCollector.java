/*
 * Collects scan results into the activity's pendingItems list. An item whose type is already
 * listed is skipped, because ScanResultItem equality compares type only.
 */
package app.loading;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

public class ResultCollector implements AppPermissionScanner.ResultListener {
    public final InstallCleanActivity activity;
    public final long startTime;

    public ResultCollector(InstallCleanActivity activity, long totalSize, long scanned) {
        this.activity = activity;
        this.startTime = scanned;
    }

    public void addItem(AppPermissionScanner.ScanResultItem item) {
        if (!activity.pendingItems.contains(item)) {
            activity.pendingItems.add(item);
        }
    }
}
