package antivirus.junkfile.ram.cleaner.appclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;
import app.allatix.specific.scan.CleanerFragment;
import app.testing.FileJobs;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecificActivityTest {
    /** The app's folders sort into images, videos and other files; deleting the video shrinks the totals. */
    @Test
    public void scansTheAppFoldersAndDeletesTheCheckedVideo() throws Exception {
        FileJobs.grantFilesAccess();
        File video = FileJobs.extFile("bytedance/a.mp4", 3000);
        File image = FileJobs.extFile("bytedance/b.jpg", 2000);
        File other = FileJobs.extFile("ByteDownload/c.bin", 1000);
        SpecificActivity activity = Robolectric.buildActivity(SpecificActivity.class).setup().get();
        FileJobs.await(() -> activity.resultFragment != null && activity.resultFragment.getView() != null);
        CleanerFragment result = activity.resultFragment;
        assertEquals(3000, result.getThirdSize());
        assertEquals(2000, result.secondSize);
        assertEquals(1000, result.getFourthSize());
        assertEquals(6000, result.getTotalSize());

        result.getBinding().thirdHeader.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BigFileActivity.class.getName(), opened.getComponent().getClassName());
        BigFileActivity videos = Robolectric.buildActivity(BigFileActivity.class, opened).setup().get();
        RecyclerView list = videos.findViewById(R.id.rv_big_file);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.toggle).performClick();
        videos.findViewById(R.id.tv_big_clean).performClick();
        FileJobs.clickInDialog(R.id.try_pos);
        FileJobs.await(() -> videos.allItems.isEmpty());
        videos.findViewById(R.id.iv_back).performClick();

        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, shadowOf(videos).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(video.exists());
        assertTrue(image.exists() && other.exists());
        assertEquals(View.GONE, result.getBinding().thirdHeader.getVisibility());
        assertEquals(3000, result.getTotalSize());
    }
}
