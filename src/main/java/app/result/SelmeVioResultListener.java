/*
 * Adds a deep-clean card to the result screen once FileScanner reports its final lists. It sums
 * modifiedTime over both app lists and ignores the image list. The card is added only when the
 * screen holds fewer than 5 items and the sum is above the threshold passed at construction.
 * Intermediate scanner events are ignored.
 */
package app.result;

import android.os.Handler;
import android.os.Looper;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.selmevio.SelmeVioActivity;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.cleaner.task.AppItem;
import app.core.gallery.ImageFile;
import app.selmevio.FileScanner;
import app.junk.scan.JunkManager;

import java.util.List;

public class SelmeVioResultListener implements FileScanner.ScanListener {

    public final ResultActivity activity;
    public final long threshold;

    public SelmeVioResultListener(ResultActivity resultActivity, long j) {
        activity = resultActivity;
        threshold = j;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onSizeChanged(long j) {
    }

    @Override
    public void onPathFound(String str, long j) {
    }

    @Override
    public void onListsUpdated(List<AppItem> list, List<AppItem> list2, List<ImageFile> list3) {
    }

    @Override
    public void onListsReady(List<AppItem> list, List<AppItem> list2, List<ImageFile> list3) {
        long totalSize = 0;
        for (AppItem appItem : list) {
            // The sum of modifiedTime over both lists is the value that formatSize shows as the
            // size in the card.
            totalSize += appItem.modifiedTime;
        }
        for (AppItem appItem : list2) {
            totalSize += appItem.modifiedTime;
        }
        // For example, with a threshold of 100 MB and lists summing to 60 MB and 50 MB, the total
        // is 110 MB. The card is added when 4 items are on screen, but not when 5 are. An equal
        // total is not enough.
        if (activity.items.size() < 5 && threshold < totalSize) {
            ResultItem cleanItem = new ResultItem();
            cleanItem.titleId = R.string.junk_scanning;
            cleanItem.iconId = R.drawable.icon_intensive;
            cleanItem.targetActivity = SelmeVioActivity.class;
            cleanItem.message = String.format(activity.getString(R.string.deep_clean_description), new StringBuilder("<font color= '#E20303'>").append(JunkManager.getInstance().formatSize(totalSize)).append("</font>").toString());
            cleanItem.buttonText = activity.getString(R.string.job_deep_clean_button);
            activity.items.add(cleanItem);
            // The item list is changed on the calling thread, while the adapter refresh is posted
            // to the main looper.
            new Handler(Looper.getMainLooper()).post(activity.adapter::notifyDataSetChanged);
        }
    }
}
