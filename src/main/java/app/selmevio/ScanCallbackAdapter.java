/*
 * Connects the gallery image query back to a FileScanner scan. It receives progress and media
 * results through ScanListenerHolder.ScanCallback and passes them on to the scan's ScanListener,
 * along with the large-file and download lists collected by the walk.
 */
package app.selmevio;

import app.cleaner.task.AppItem;
import app.core.gallery.ImageFile;
import app.core.gallery.ScanListenerHolder;

import java.util.List;

public class ScanCallbackAdapter implements ScanListenerHolder.ScanCallback {

    public final FileScanner scanner;
    public final FileScanner.ScanListener listener;
    public final List<AppItem> largeFiles;
    public final List<AppItem> downloadFiles;
    public final List<ImageFile> mediaItems;

    public ScanCallbackAdapter(FileScanner scanner, FileScanner.ScanListener listener, List<AppItem> largeFiles, List<AppItem> downloadFiles, List<ImageFile> mediaItems) {
        this.scanner = scanner;
        this.listener = listener;
        this.largeFiles = largeFiles;
        this.downloadFiles = downloadFiles;
        this.mediaItems = mediaItems;
    }

    @Override
    public void onProgress(String message, long size) {
        listener.onPathFound(message.replace("/storage/emulated/0", ""), size);
    }

    @Override
    public void onCategoryFound(List<ImageFile> items) {
        // Refreshes both this scan's media list and the scanner's shared mediaItems, which is the
        // list ScanRunnable passed to onListsReady.
        mediaItems.clear();
        mediaItems.addAll(items);
        this.scanner.mediaItems.clear();
        this.scanner.mediaItems.addAll(mediaItems);
    }

    @Override
    public void onScanFinished(List<ImageFile> items) {
        // Pairs the final image list with the file lists from the walk.
        listener.onListsUpdated(largeFiles, downloadFiles, items);
    }

    @Override
    public void onCancelled() {
    }
}
