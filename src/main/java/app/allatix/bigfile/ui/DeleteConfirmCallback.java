/*
 * Runs the bulk deletion once the user confirms. It first reports the activity's total size to the
 * activity's scan listener, if one is set. It then asks the shared FileScanner to delete the
 * selected items, with CleanCallback receiving the scanner's events.
 */
package app.allatix.bigfile.ui;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;

import app.selmevio.FileScanner;
import app.home.ui.ConfirmDialog;

public final class DeleteConfirmCallback implements ConfirmDialog.Callback {
    public final BigFileActivity activity;

    public DeleteConfirmCallback(BigFileActivity activity) {
        this.activity = activity;
    }

    @Override // app.home.ui.ConfirmDialog.Callback
    public final void onConfirm() {
        BigFileActivity bigFileActivity = this.activity;
        FileScanner.ScanListener listener = bigFileActivity.scanListener;
        if (listener != null) {
            listener.onSizeChanged(bigFileActivity.totalSize);
        }
        FileScanner.getInstance().deleteFiles(bigFileActivity.selectedItems, new CleanCallback(bigFileActivity), false);
    }
}
