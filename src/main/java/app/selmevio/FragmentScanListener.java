/*
 * Feeds FileScanner's scan progress into a ScanProgressFragment's fields, which the fragment's own
 * UI code reads. During a scan these calls come from the app executor thread, so nothing here
 * touches views.
 */
package app.selmevio;

import app.cleaner.task.AppItem;
import app.core.gallery.ImageFile;

import java.util.List;

public class FragmentScanListener implements FileScanner.ScanListener {

    public final ScanProgressFragment fragment;

    public FragmentScanListener(ScanProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPathFound(String path, long size) {

        // messages is a synchronized list because this runs on the scan thread while
        // updateProgress reads the list.
        fragment.messages.add(path);
        fragment.foundBytes += size;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onListsReady(List<AppItem> largeFiles, List<AppItem> downloadFiles, List<ImageFile> mediaItems) {
        if (!fragment.cancelled) {
            fragment.largeFiles.clear();
            // The fragment takes over the passed lists by reference instead of copying them.
            fragment.largeFiles = largeFiles;
            fragment.downloadFiles.clear();
            fragment.downloadFiles = downloadFiles;
            fragment.mediaItems.clear();
            fragment.mediaItems = mediaItems;
        }
        // Cleared even after a cancel, so the fragment treats the scan as over whether or not it
        // was cancelled.
        fragment.scanning = false;
    }

    @Override
    public void onListsUpdated(List<AppItem> largeFiles, List<AppItem> downloadFiles, List<ImageFile> mediaItems) {
        if (!fragment.cancelled) {
            fragment.largeFiles.clear();
            // Unlike onListsReady, this copies the lists, because the scanner keeps changing its
            // in-progress lists afterwards.
            fragment.largeFiles.addAll(largeFiles);
            fragment.downloadFiles.clear();
            fragment.downloadFiles.addAll(downloadFiles);
            fragment.mediaItems.clear();
            fragment.mediaItems.addAll(mediaItems);
        }
    }

    @Override
    public void onSizeChanged(long size) {
    }
}
