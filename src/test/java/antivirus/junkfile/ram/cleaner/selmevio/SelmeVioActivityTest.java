package antivirus.junkfile.ram.cleaner.selmevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.download.DownloadActivity;
import app.junk.scan.JunkManager;
import app.selmevio.ProgressLoopTask;
import app.selmevio.ScanProgressFragment;
import app.testing.FileJobs;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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

    /** The scan ends while the screen is stopped: its result step runs once the screen is back. */
    @Test
    public void showsTheResultsWhenTheScreenComesBackAfterTheScanEndedWhileStopped() throws Exception {
        FileJobs.grantFilesAccess();
        FileJobs.extFile("Movies/big.mp4", 12_000_000);
        ActivityController<SelmeVioActivity> controller = Robolectric.buildActivity(SelmeVioActivity.class).setup();
        SelmeVioActivity activity = controller.get();
        ScanProgressFragment scan = activity.resultFragment;
        controller.pause().stop();
        // The progress loop reaches 99% and ends (its last step is posted) while the screen is stopped.
        FileJobs.await(() -> scan.progress == 99 && Thread.getAllStackTraces().values().stream().noneMatch(
                trace -> Arrays.stream(trace).anyMatch(f -> f.getClassName().equals(ProgressLoopTask.class.getName()))));
        assertNull(activity.scanTask);

        controller.start().resume();
        String size = JunkManager.getInstance().formatSize(12_000_000);
        FileJobs.await(() -> activity.scanTask != null && activity.scanTask.fileSizeView != null
                && activity.scanTask.fileSizeView.getText().toString().equals(size));
    }
}
