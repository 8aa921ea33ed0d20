package antivirus.junkfile.ram.cleaner.bigfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;
import app.testing.FileJobs;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BigFileActivityTest {
    private File movie;
    private File archive;
    private BigFileActivity activity;
    private RecyclerView list;

    /** The deep clean's scan finds the two large files; then the big-file screen opens on them. */
    @Before
    public void scanAndOpen() throws Exception {
        movie = FileJobs.extFile("Movies/big.mp4", 12_000_000);
        archive = FileJobs.extFile("Backup/old.bin", 11_000_000);
        FileJobs.scanStorage();
        activity = Robolectric.buildActivity(BigFileActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_big_file);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void deletesTheCheckedFileAndKeepsTheOther() {
        assertEquals(2, list.getAdapter().getItemCount());
        // biggest first: row 0 is the movie
        row(0).findViewById(R.id.toggle).performClick();
        activity.findViewById(R.id.tv_big_clean).performClick();
        FileJobs.clickInDialog(R.id.try_pos);
        FileJobs.await(() -> activity.allItems.size() == 1);
        assertFalse(movie.exists());
        assertTrue(archive.exists());
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("is_cleaned", false));
    }

    @Test
    public void aFileNoAppOpensShowsItsDetailsAndCanBeDeletedThere() {
        row(1).performClick();
        FileJobs.clickInDialog(R.id.file_detail_delete);
        FileJobs.await(() -> activity.allItems.size() == 1);
        assertFalse(archive.exists());
        assertTrue(movie.exists());
    }

    @Test
    public void aVideoOpensInAnotherAppThroughTheFileProvider() throws Exception {
        // FileProvider keeps its roots across tests; each test has its own external storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        row(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("antivirus.cleaner.speedup.junk.fileProvider", view.getData().getAuthority());
        assertEquals("video/*", view.getType());
    }
}
