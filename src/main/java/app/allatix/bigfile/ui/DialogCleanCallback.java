/*
 * Listener for a single-file deletion from FileDetailDialog, ignoring every scanner event except
 * onIdle. When the scanner goes idle, it posts RemoveItemTask, which dismisses the dialog and
 * removes the item from the list it came from.
 */
package app.allatix.bigfile.ui;

import android.os.Handler;
import android.os.Looper;

import app.selmevio.FileScanner;
import app.core.gallery.ImageFile;
import app.cleaner.task.AppItem;

import java.util.List;

public class DialogCleanCallback implements FileScanner.ScanListener {
    public final FileDetailDialog dialog;

    public DialogCleanCallback(FileDetailDialog dialog) {
        this.dialog = dialog;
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
        // Posting to the main looper keeps the dismiss and adapter update on the main thread,
        // whichever thread calls onIdle.
        new Handler(Looper.getMainLooper()).post(new RemoveItemTask(this));
    }
}
