/*
 * Deletes the chosen images in the background, then signals that it is done. For each image it
 * removes the MediaStore row that matches its path, deletes the file, and asks the media scanner
 * to rescan that path. It also drops the image from FileScanner's mediaItems and, through an
 * AppItem built from the path, from downloadFiles. After the loop it pads the run to a minimum
 * duration and calls the callback's onCancelled.
 */
package app.core.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.selmevio.FileScanner;
import app.cleaner.task.AppItem;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class DeleteImagesTask implements Runnable {
    public final ScanListenerHolder.ScanCallback callback;
    public final List<ImageFile> items;
    public final ScanListenerHolder repository;

    @Override
    public final void run() {
        ScanListenerHolder scanListenerHolder = this.repository;
        List<ImageFile> list = this.items;
        ScanListenerHolder.ScanCallback scanCallback = this.callback;
        Objects.requireNonNull(scanListenerHolder);
        long currentTimeMillis = System.currentTimeMillis();
        for (ImageFile imageFile : list) {
            String str = imageFile.path;
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // The row is matched on the _data column; a path with no matching row simply deletes
            // zero rows.
            SuApp.getInstance().getContentResolver().delete(uri, "_data=?", new String[]{str});
            try {
                // File.delete reports failure by returning false rather than throwing, so a file
                // that cannot be removed passes silently.
                new File(str).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            MediaScannerConnection.scanFile(SuApp.getInstance(), new String[]{str}, null, new ScanCompletedListener(scanListenerHolder));
            try {
                FileScanner fileScanner = FileScanner.getInstance();
                Objects.requireNonNull(fileScanner);
                String message = "getImageInfoList: " + fileScanner.mediaItems;
                // ImageFile equality is by path, so this removes a cached entry with the same path
                // even if it is a different object.
                fileScanner.mediaItems.remove(imageFile);
                FileScanner.getInstance().downloadFiles.remove(new AppItem(imageFile.path));
            } catch (Exception e) {
                // Any failure here is rethrown unchecked, which ends the loop and skips the
                // remaining images and the callback.
                throw new RuntimeException(e);
            }
        }
        // the deletion takes at least 2500 ms so the animation can finish
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Example: if the loop took 800 ms, the thread sleeps 1700 ms more; a run of 2500 ms or
        // longer does not sleep.
        if (currentTimeMillis2 < 2500) {
            try {
                Thread.sleep(2500 - currentTimeMillis2);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }
        scanCallback.onCancelled();
    }

    public DeleteImagesTask(ScanListenerHolder scanListenerHolder, List list, ScanListenerHolder.ScanCallback scanCallback) {
        this.repository = scanListenerHolder;
        this.items = list;
        this.callback = scanCallback;
    }
}
