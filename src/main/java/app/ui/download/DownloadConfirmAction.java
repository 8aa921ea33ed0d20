package app.ui.download;

import antivirus.junkfile.ram.cleaner.download.DownloadActivity;

import app.selmevio.FileScanner;
import app.home.ui.ConfirmDialog;

public final class DownloadConfirmAction implements ConfirmDialog.Callback {
    public final DownloadActivity activity;

    @Override
    public final void onConfirm() {
        DownloadActivity activity = this.activity;
        // The total is set on the listener before that same listener is passed to deleteFiles.
        activity.scanListener.setTotalSize(activity.selectedSize);
        FileScanner.getInstance().deleteFiles(activity.selectedFiles, activity.scanListener, false);
    }

    public DownloadConfirmAction(DownloadActivity activity) {
        this.activity = activity;
    }
}
