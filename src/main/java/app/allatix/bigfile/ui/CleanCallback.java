/*
 * Handles the end of a bulk file deletion started from BigFileActivity, and only onIdle does any
 * work. It drops the selected items from the activity's full list and empties the selection. It
 * then forwards idle to the activity's own scan listener and posts a task that refreshes the
 * summary and the adapter.
 */
package app.allatix.bigfile.ui;

import android.os.Handler;
import android.os.Looper;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;

import app.selmevio.FileScanner;
import app.core.gallery.ImageFile;
import app.cleaner.task.AppItem;

import java.util.List;

public class CleanCallback implements FileScanner.ScanListener {
    public final BigFileActivity activity;

    public CleanCallback(BigFileActivity activity) {
        this.activity = activity;
    }

    @Override // app.selmevio.FileScanner.ScanListener
    public void onListsReady(List<AppItem> lfiles, List<AppItem> vfiles, List<ImageFile> ifiles) {
    }

    @Override // app.selmevio.FileScanner.ScanListener
    public void onListsUpdated(List<AppItem> largeFiles, List<AppItem> duplicates, List<ImageFile> images) {
    }

    @Override // app.selmevio.FileScanner.ScanListener
    public void onPathFound(String path, long fileSize) {
    }

    @Override // app.selmevio.FileScanner.ScanListener
    public void onSizeChanged(long size) {
    }

    @Override // app.selmevio.FileScanner.ScanListener
    public void onIdle() {
        for (AppItem item : this.activity.selectedItems) {
            this.activity.allItems.remove(item);
        }
        // The selection is cleared after the removal, so a later delete cannot target files that
        // are already gone.
        this.activity.selectedItems.clear();
        this.activity.scanListener.onIdle();
        // The summary and adapter are touched only through a task posted to the main looper, so
        // this callback does not assume it runs on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new NotifyAdapterTask(this));
    }
}
