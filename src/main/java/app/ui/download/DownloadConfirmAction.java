package app.ui.download;

import antivirus.junkfile.ram.cleaner.download.DownloadActivity;

import app.selmevio.FileScanner;
import app.home.ui.ConfirmDialog;

public final class DownloadConfirmAction implements ConfirmDialog.Callback {
    public final DownloadActivity activity;

    @Override
    public final void onConfirm() {
        DownloadActivity activity = this.activity;
        // The total goes to the listener before that same listener is passed to deleteFiles.
        activity.scanCallback.onSizeChanged(activity.selectedSize);
        FileScanner.getInstance().deleteFiles(activity.selectedItems, activity.scanCallback, false);
    }

    public DownloadConfirmAction(DownloadActivity activity) {
        this.activity = activity;
    }
}
