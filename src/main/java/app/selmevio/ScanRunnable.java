/*
 * Performs one full storage scan on the executor thread. It walks each top-level entry of external
 * storage with FileScanner, then starts the gallery ImageQueryTask, whose results arrive later
 * through ScanCallbackAdapter. Finally it sorts the file lists, stores them in the scanner and
 * reports them once through onListsReady.
 */
package app.selmevio;

import android.os.Environment;

import antivirus.junkfile.ram.cleaner.SuApp;
import app.cleaner.task.AppItem;
import app.core.gallery.ImageFile;
import app.core.gallery.ImageQueryTask;
import app.core.gallery.ScanListenerHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ScanRunnable implements Runnable {
    public final FileScanner scanner;
    public final FileScanner.ScanListener listener;

    public ScanRunnable(FileScanner scanner, FileScanner.ScanListener listener) {
        this.scanner = scanner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        FileScanner scanner = this.scanner;
        FileScanner.ScanListener listener = this.listener;
        Objects.requireNonNull(scanner);
        File root = Environment.getExternalStorageDirectory();
        // A null listing skips the walk, but the rest of the method still runs and ends with empty
        // lists.
        File[] roots = root.listFiles();

        // Fresh lists for each scan; their contents reach the scanner's shared lists only after
        // sorting.
        List<AppItem> largeFiles = new ArrayList<>();
        List<AppItem> downloadFiles = new ArrayList<>();
        List<ImageFile> mediaItems = new ArrayList<>();
        if (roots != null) {
            for (File item : roots) {
                String path = item.getAbsolutePath().replace("/storage/emulated/0", "");
                // Top-level entries are reported with size 0 even when they are files; scanFile
                // reports any matches again with their length.
                listener.onPathFound(path, 0);
                listener.onListsUpdated(largeFiles, downloadFiles, mediaItems);
                if (item.isDirectory()) {
                    scanner.scanDirectory(item, largeFiles, downloadFiles, mediaItems, listener);
                } else {
                    scanner.scanFile(largeFiles, downloadFiles, mediaItems, item, listener);
                }
            }
        }

        if (ScanListenerHolder.instance == null) {
            ScanListenerHolder.instance = new ScanListenerHolder();
        }

        ScanListenerHolder holder = ScanListenerHolder.instance;
        SuApp app = SuApp.getInstance();
        ScanCallbackAdapter callback = new ScanCallbackAdapter(scanner, listener, largeFiles, downloadFiles, mediaItems);

        Objects.requireNonNull(holder);
        // The media results are not waited for; they land in scanner.mediaItems whenever the query
        // reports them.
        SuApp.getInstance().executor.execute(new ImageQueryTask(app, callback));

        // Large files are sorted largest first by byte length, and downloads newest first by
        // last-modified time.
        Collections.sort(largeFiles, SizeComparator.INSTANCE);
        Collections.sort(downloadFiles, DateComparator.INSTANCE);

        scanner.largeFiles.clear();
        scanner.largeFiles.addAll(largeFiles);
        scanner.downloadFiles.clear();
        scanner.downloadFiles.addAll(downloadFiles);
        listener.onListsReady(scanner.largeFiles, scanner.downloadFiles, scanner.mediaItems);
    }
}
