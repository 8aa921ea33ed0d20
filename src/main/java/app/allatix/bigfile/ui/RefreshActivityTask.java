/*
 * Runnable that asks the BigFileActivity held by a ScanCallback to rebuild its list through
 * refreshList.
 */
package app.allatix.bigfile.ui;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;

public final class RefreshActivityTask implements Runnable {
    public final BigFileActivity.ScanCallback holder;

    public RefreshActivityTask(BigFileActivity.ScanCallback holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BigFileActivity activity = this.holder.activity;
        int requestCode = BigFileActivity.REQUEST_CODE;
        activity.refreshList();
    }
}
