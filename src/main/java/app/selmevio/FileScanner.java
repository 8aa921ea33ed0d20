/*
 * Walks external storage and sorts what it finds into a large-file list and a download list,
 * reporting each hit to a ScanListener as it goes. scanRoot hands the walk to the app executor
 * through ScanRunnable, which calls scanDirectory and scanFile with its own lists. scanDirectory
 * recurses into subfolders, and scanFile decides which lists a file joins. The three public lists
 * hold the latest results; ScanRunnable and ScanCallbackAdapter share them and overwrite their
 * contents. Deletion also runs on the executor, through DeleteJob.
 */
package app.selmevio;

import android.os.Environment;
import android.text.format.DateUtils;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import app.cleaner.task.AppItem;
import app.core.gallery.ImageFile;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FileScanner {
    /**
     * Created lazily by getInstance; this single instance keeps the shared result lists from one
     * scan to the next.
     */
    public static FileScanner instance;

    public static FileScanner getInstance() {
        if (instance == null) {
            instance = new FileScanner();
        }
        return instance;
    }

    public final List<AppItem> largeFiles = new ArrayList<>();
    public final List<AppItem> downloadFiles = new ArrayList<>();
    public final List<ImageFile> mediaItems = new ArrayList<>();

    /**
     * Formats item.size with the pattern "month abbreviation, day, comma, year". This gives a date
     * because scanFile stores the last-modified time in that field.
     */
    public String describe(AppItem item) {
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd , yyyy", Locale.getDefault());
        return formatter.format(new Date(item.size));
    }

    public final void scanDirectory(File dir,
                               List<AppItem> largeFilesList,
                               List<AppItem> downloadFilesList,
                               List<ImageFile> mediaItemsList,
                               ScanListener listener) {
        File[] files = dir.listFiles();
        // A null listing (an unreadable folder or a non-directory) or an empty folder ends this
        // branch of the walk.
        if (files == null || files.length <= 0) return;

        for (File file : files) {
            if (file.isDirectory()) {
                // Paths are reported relative to the primary storage root by dropping its prefix.
                // Folders carry a size of 0, so they add nothing to a listener's running byte
                // total.
                String path = file.getAbsolutePath().replace("/storage/emulated/0", "");
                listener.onPathFound(path, 0);
                listener.onListsUpdated(largeFilesList, downloadFilesList, mediaItemsList);
                // The walk is depth-first: each subfolder is walked completely before the next
                // entry in this folder.
                scanDirectory(file, largeFilesList, downloadFilesList, mediaItemsList, listener);
            } else {
                scanFile(largeFilesList, downloadFilesList, mediaItemsList, file, listener);
            }
        }
    }

    public final void scanFile(List<AppItem> largeFilesList,
                          List<AppItem> downloadFilesList,
                          List<ImageFile> mediaItemsList,
                          File file,
                          ScanListener listener) {
        // Files above 10 MB are listed as large files
        if (file.length() > 10_000_000) {
            // modifiedTime receives the byte length and size receives the last-modified time;
            // SizeComparator and DateComparator sort on exactly these fields.
            AppItem item = new AppItem();
            item.checked = false;
            item.modifiedTime = file.length();
            item.name = file.getName();
            item.path = file.getAbsolutePath();
            item.size = file.lastModified();
            largeFilesList.add(item);

            listener.onPathFound(file.getAbsolutePath().replace("/storage/emulated/0", ""), file.length());
            listener.onListsUpdated(largeFilesList, downloadFilesList, mediaItemsList);
        }
        // Non-empty files under the Download folder get a date label
        if (file.getAbsolutePath().contains(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download")
                && file.length() > 0) {
            // The two checks are independent, so a download above 10 MB goes into both lists and
            // is reported twice.
            AppItem item = new AppItem();
            item.checked = false;
            item.modifiedTime = file.length();
            item.name = file.getName();
            item.path = file.getAbsolutePath();
            item.size = file.lastModified();
            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd , yyyy", Locale.getDefault());
            String dateString = formatter.format(new Date(item.size));
            // "Yesterday" is found by formatting the moment 86,400,000 ms (24 hours) before now
            // with the same pattern and comparing the strings, so the match is by calendar day.
            String yesterdayDate = formatter.format(new Date(System.currentTimeMillis() - 86_400_000));
            // Today is checked first, so a file from today never gets the yesterday label.
            if (DateUtils.isToday(item.size)) {
                dateString = SuApp.getInstance().getString(R.string.today);
            } else if (dateString.equals(yesterdayDate)) {
                dateString = SuApp.getInstance().getString(R.string.yesterday);
            }
            item.extra = dateString;
            downloadFilesList.add(item);

            listener.onPathFound(file.getAbsolutePath().replace("/storage/emulated/0", ""), file.length());
            listener.onListsUpdated(largeFilesList, downloadFilesList, mediaItemsList);
        }
    }

    public void setLargeFiles(List<AppItem> items) {
        // Replaces the contents rather than the list reference, so anything holding largeFiles
        // sees the new items.
        largeFiles.clear();
        largeFiles.addAll(items);
    }

    /**
     * Deletions and scans run on the app executor, so listener callbacks arrive on that thread,
     * not the main thread.
     */
    public void deleteFiles(List<AppItem> paths, ScanListener listener, boolean skipWait) {
        SuApp.getInstance().executor.execute(new DeleteJob(this, paths, skipWait, listener));
    }

    public void scanRoot(ScanListener listener) {
        // The walk runs off the calling thread, and its results come back only through the
        // listener.
        SuApp.getInstance().executor.execute(new ScanRunnable(this, listener));
    }

    /**
     * Callbacks sent during a scan: onPathFound for each folder or matching file, onListsUpdated
     * after each change with the in-progress lists, and onListsReady with the finished lists.
     */
    public interface ScanListener {
        void onPathFound(String path, long size);

        void onIdle();

        void onListsReady(List<AppItem> largeFiles, List<AppItem> downloadFiles, List<ImageFile> mediaItems);

        void onListsUpdated(List<AppItem> largeFiles, List<AppItem> downloadFiles, List<ImageFile> mediaItems);

        void onSizeChanged(long size);
    }
}
