/*
 * Deletes each given AppItem's path from disk through JunkManager, removes the item from the
 * scanner's largeFiles, downloadFiles and mediaItems lists, then calls the listener's onIdle.
 * Unless skipWait is set, it pads the run so that it lasts at least 2.5 seconds before reporting.
 * The sleep and the callback both happen on whatever thread runs this job.
 */
package app.selmevio;

import app.cleaner.task.AppItem;
import app.core.gallery.ImageFile;
import app.junk.scan.JunkManager;
import java.io.File;
import java.util.List;

public final class DeleteJob implements Runnable {
    public final FileScanner cleanManager;
    public final List junkFiles;
    public final boolean skipWait;
    public final FileScanner.ScanListener callback;

    public void run() {
        FileScanner clm = this.cleanManager;
        List<AppItem> listr = this.junkFiles;
        boolean skip = this.skipWait;

        FileScanner.ScanListener callback = this.callback;

        final long beginT = System.currentTimeMillis();
        List<AppItem> paths = listr;
        for (AppItem item : paths) {
            File f = new File(item.path);
            JunkManager.getInstance().deleteRecursive(f);

            clm.largeFiles.size();
            // Any exception while updating the scanner's lists is rethrown unchecked, which stops
            // the loop and skips onIdle.
            try {

                clm.largeFiles.remove(item);
                clm.downloadFiles.remove(item);

                clm.mediaItems.remove(new ImageFile(item.path));

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            clm.largeFiles.size();

        }
        if (!skip) {
            final long endT = System.currentTimeMillis();
            long spendT = endT - beginT;
            // keep the deleting screen visible for at least 2.5 seconds
            if (spendT < 2500) {
                try {
                    // Example: if deleting took 900 ms, this sleeps 1600 ms. An interrupted sleep
                    // is only logged, and onIdle still runs.
                    long sleepT = 2500 - spendT;

                    Thread.sleep(sleepT);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        callback.onIdle();
    }

    public DeleteJob(FileScanner clm, List listr, boolean skip, FileScanner.ScanListener callback) {
        this.cleanManager = clm;
        this.junkFiles = listr;
        this.skipWait = skip;
        this.callback = callback;
    }
}
