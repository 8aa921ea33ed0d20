package antivirus.junkfile.ram.cleaner.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;
import app.cleaner.task.AppItem;
import app.cleaner.task.TitleItem;
import app.testing.FileJobs;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    @Test
    public void deletesTheCheckedDownloadAndKeepsTheOther() throws Exception {
        FileJobs.extFile("Download/a.txt", 100);
        FileJobs.extFile("Download/b.pdf", 200);
        FileJobs.scanStorage();
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // one date header, then the two files
        assertEquals(3, activity.displayItems.size());
        assertTrue(activity.displayItems.get(0) instanceof TitleItem);
        File checked = new File(((AppItem) activity.displayItems.get(1)).path);
        File other = new File(((AppItem) activity.displayItems.get(2)).path);
        RecyclerView list = activity.findViewById(R.id.file_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.toggle).performClick();
        activity.findViewById(R.id.clean_button).performClick();
        FileJobs.clickInDialog(R.id.try_pos);
        FileJobs.await(() -> activity.displayItems.size() == 2);
        assertFalse(checked.exists());
        assertTrue(other.exists());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("is_cleaned", false));
    }
}
