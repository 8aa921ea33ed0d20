package antivirus.allatix.ram.cleaner.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;
import app.core.gallery.ImageFile;
import app.selmevio.FileScanner;
import app.testing.FileJobs;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {
    private static ImageFile image(File file) {
        ImageFile image = new ImageFile(file.getAbsolutePath());
        image.size = file.length();
        return image;
    }

    /** The deep clean's media query found two small images; the one the user ticks is deleted. */
    @Test
    public void deletesTheSelectedImageAndKeepsTheOther() throws Exception {
        File first = FileJobs.extFile("DCIM/a.jpg", 4000);
        File second = FileJobs.extFile("DCIM/b.jpg", 6000);
        FileScanner.getInstance().mediaItems.clear();
        FileScanner.getInstance().mediaItems.add(image(first));
        FileScanner.getInstance().mediaItems.add(image(second));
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
