package antivirus.junkfile.ram.cleaner.selmevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.download.DownloadActivity;
import app.junk.scan.JunkManager;
import app.testing.FileJobs;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelmeVioActivityTest {
    /** Scan, totals per section, the downloads section opens its screen, a clean there refreshes the totals. */
    @Test
    public void scansStorageAndRefreshesAfterADownloadClean() throws Exception {
        FileJobs.grantFilesAccess();
        FileJobs.extFile("Movies/big.mp4", 12_000_000);
        File download = FileJobs.extFile("Download/a.txt", 100);
        SelmeVioActivity activity = Robolectric.buildActivity(SelmeVioActivity.class).setup().get();
        FileJobs.await(() -> activity.scanTask != null && activity.scanTask.cacheSizeView != null
                && activity.scanTask.cacheBytes == 100);
        assertEquals(12_000_000, activity.scanTask.fileBytes);
        assertEquals(JunkManager.getInstance().formatSize(12_000_000), activity.scanTask.fileSizeView.getText().toString());
        assertEquals(JunkManager.getInstance().formatSize(100), activity.scanTask.cacheSizeView.getText().toString());

        activity.findViewById(R.id.cache_container).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), opened.getComponent().getClassName());
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class, opened).setup().get();
        RecyclerView list = downloads.findViewById(R.id.file_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.toggle).performClick();
        downloads.findViewById(R.id.clean_button).performClick();
        FileJobs.clickInDialog(R.id.try_pos);
        FileJobs.await(() -> downloads.displayItems.isEmpty());
        assertFalse(download.exists());
        downloads.onBackPressed();

        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, shadowOf(downloads).getResultIntent());
        FileJobs.await(() -> activity.scanTask.cacheBytes == 0);
        assertEquals(View.GONE, activity.findViewById(R.id.cache_container).getVisibility());
        assertEquals(12_000_000, activity.scanTask.lastTotalSize);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.file_container).getVisibility());
    }
}
