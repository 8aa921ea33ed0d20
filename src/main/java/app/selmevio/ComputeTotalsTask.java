/*
 * Sums the three item lists of a JunkResultFragment into its fileBytes, entryBytes and cacheBytes
 * fields, and their total into lastTotalSize. It then formats the four figures through JunkManager
 * and posts an UpdateTextsTask to the fragment's main-thread handler. JunkResultFragment submits
 * it to the app executor from onViewCreated, so the summing runs off the UI thread and only the
 * posted task touches views. A null or empty list counts as zero.
 */
package app.selmevio;

import app.cleaner.task.AppItem;
import app.cleaner.task.ListItem;
import app.core.gallery.ImageFile;
import app.junk.scan.JunkManager;

import java.util.List;

public final class ComputeTotalsTask implements Runnable {
    public final JunkResultFragment fragment;
    public final void run() {
        JunkResultFragment fmt = this.fragment;
        List<ListItem> virusList = fmt.fileItems;
        if (virusList != null && !virusList.isEmpty()) {
            long sum1 = 0L;
            // Every element must be an AppItem, or the cast throws ClassCastException.
            for (ListItem item : virusList) {
                sum1 += ((AppItem) item).modifiedTime;
            }
            fmt.fileBytes = sum1;
        } else {
            fmt.fileBytes = 0L;
        }

        List<ListItem> mediaList = fmt.entryItems;
        if (mediaList != null && !mediaList.isEmpty()) {
            long sum2 = 0L;
            for (ListItem it2 : mediaList) {
                // Elements of entryItems must be ImageFile instances; their size field is what
                // gets added.
                sum2 += ((ImageFile) it2).size;
            }
            fmt.entryBytes = sum2;
        } else {
            fmt.entryBytes = 0L;
        }

        List<ListItem> appList = fmt.cacheItems;
        if (appList != null && !appList.isEmpty()) {
            long sum3 = 0L;
            for (ListItem it3 : appList) {
                sum3 += ((AppItem) it3).modifiedTime;
            }
            fmt.cacheBytes = sum3;
        } else {
            fmt.cacheBytes = 0L;
        }

        fmt.lastTotalSize = 0L;
        fmt.lastTotalSize = fmt.fileBytes + fmt.entryBytes + fmt.cacheBytes;

        // Only the total goes through formatSizeHash, and its result is split on '#'.
        // UpdateTextsTask handles both a two-piece split and any other outcome.
        String totalSummary = JunkManager.getInstance().formatSizeHash(fmt.lastTotalSize);
        String fileSummary = JunkManager.getInstance().formatSize(fmt.fileBytes);
        String entrySummary = JunkManager.getInstance().formatSize(fmt.entryBytes);
        String cacheSummary = JunkManager.getInstance().formatSize(fmt.cacheBytes);
        String[] parts = totalSummary.split("#");

        // The cache string comes before the entry string, matching the order of the constructor's
        // fileSize, cacheSize and entrySize parameters.
        fmt.mainHandler.post(new UpdateTextsTask(fmt, parts, totalSummary, fileSummary, cacheSummary, entrySummary));
    }

    public ComputeTotalsTask(JunkResultFragment fmt) {
        this.fragment = fmt;
    }
}
