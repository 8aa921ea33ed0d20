package antivirus.allatix.ram.cleaner.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;
import app.selmevio.FileScanner;
import app.testing.FileJobs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {
    /** The device's media index: lists the images that exist and takes deletes. */
    public static class MediaIndex extends ContentProvider {
        final List<File> images = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data", "_size", "_display_name"});
            for (File f : images) if (f.exists()) cursor.addRow(new Object[] {f.getAbsolutePath(), f.length(), f.getName()});
            return cursor;
        }

        @Override public int delete(Uri uri, String selection, String[] args) { return 1; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The deep clean's media query finds two small images; the one the user ticks is deleted. */
    @Test
    public void deletesTheSelectedImageAndKeepsTheOther() throws Exception {
        File first = FileJobs.extFile("DCIM/a.jpg", 4000);
        File second = FileJobs.extFile("DCIM/b.jpg", 6000);
        MediaIndex media = Robolectric.setupContentProvider(MediaIndex.class, "media");
        media.images.add(first);
        media.images.add(second);
        FileJobs.scanStorage();
        FileJobs.await(() -> FileScanner.getInstance().mediaItems.size() == 2);
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.item_list);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 4000);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertFalse(activity.deleteButton.isEnabled());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.toggle_icon).performClick();
        assertEquals(1, activity.selectedItems.size());
        activity.deleteButton.performClick();
        FileJobs.clickInDialog(R.id.try_pos);
        FileJobs.await(() -> activity.imagesDeleted);
        assertFalse(first.exists());
        assertTrue(second.exists());
        assertEquals(1, activity.images.size());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("is_cleaned", false));
    }
}
