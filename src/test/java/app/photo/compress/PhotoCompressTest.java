package app.photo.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import antivirus.allatix.ram.cleaner.R;
import antivirus.allatix.ram.cleaner.photo.PhotoCompressActivity;
import antivirus.allatix.ram.cleaner.photo.preview.PhotoPairItemVew;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.photo.compress.ui.select.PairItem;
import app.photo.compress.ui.select.PhotoPairFragment;
import app.photo.selector.list.MediaFileInfo;
import app.photo.selector.list.PhotoSelectorFragment;
import app.testing.FileJobs;

import com.ortiz.touchview.TouchImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Photo compress: media store scan, pick, JPEG 45 copies in the cache, kept versions replace the originals, result page. */
@RunWith(RobolectricTestRunner.class)
public class PhotoCompressTest {

    /** The media store: rows of columns; the app deletes and inserts through it. */
    public static class Media extends ContentProvider {
        final List<Map<String, Object>> rows = new ArrayList<>();
        final List<Long> deleted = new ArrayList<>();
        final List<ContentValues> inserted = new ArrayList<>();
        final List<File> written = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public int delete(Uri uri, String s, String[] a) {
            deleted.add(ContentUris.parseId(uri));
            return 1;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            return ContentUris.withAppendedId(uri, 100 + inserted.size());
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(getContext().getCacheDir(), "media-" + ContentUris.parseId(uri));
            written.add(file);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Test
    public void compressesThePickedScreenshotsAndReplacesTheChosenOriginal() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SuApp.getInstance().started = true;
        ShadowEnvironment.addExternalDir("emulated");
        int uid = Binder.getCallingUid();
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Media media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        File a = photo(media, 1, "a.jpg");
        File b = photo(media, 2, "b.jpg");

        PhotoCompressActivity activity = Robolectric.buildActivity(PhotoCompressActivity.class).setup().get();
        FileJobs.await(() -> current(activity) instanceof PhotoSelectorFragment);
        PhotoSelectorFragment selector = (PhotoSelectorFragment) current(activity);
        assertTrue(selector.getBinding().actionButton.isEnabled());
        selector.getBinding().actionButton.performClick();
        FileJobs.await(() -> current(activity) instanceof PhotoPairFragment);

        File[] copies = new File(app.getExternalCacheDir(), "Compress").listFiles();
        assertEquals(2, copies.length);
        for (File copy : copies) {
            assertTrue(copy.length() > 0 && copy.length() < a.length() && copy.length() < b.length());
        }
        // The user keeps the original of the first pair (taps its compressed side off): only the second is replaced.
        ExpandableListView rows = current(activity).requireView().findViewById(R.id.expandable_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        ((PhotoPairItemVew) rows.getChildAt(1)).getBinding().firstItem.performClick();
        Pair<MediaFileInfo, MediaFileInfo> replaced = ((PairItem.NormalItem) rows.getExpandableListAdapter().getChild(0, 1)).getPair();
        long compressed = replaced.getSecond().getSize();
        long saved = replaced.getFirst().getSize() - compressed;
        current(activity).requireView().findViewById(R.id.action_button).performClick();
        Intent[] result = new Intent[1];
        FileJobs.await(() -> (result[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ResultActivity.class.getName(), result[0].getComponent().getClassName());
        assertEquals(9, result[0].getIntExtra("rst_tag", 0));
        assertEquals(saved, result[0].getLongExtra("rst_size_tag", 0));
        // That original's row is dropped and its compressed copy saved under Pictures/Compressor_Screenshots.
        assertEquals(List.of(replaced.getFirst().getId()), media.deleted);
        assertEquals(1, media.inserted.size());
        assertEquals(Environment.DIRECTORY_PICTURES + "/Compressor_Screenshots",
                media.inserted.get(0).getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        FileJobs.await(() -> media.written.size() == 1 && media.written.get(0).length() == compressed);
    }

    /** Two screenshots named a.jpg in two folders, compressed in the same second, get a copy each. */
    @Test
    public void sameNamedScreenshotsInTwoFoldersAreEachReplacedByTheirOwnCopy() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SuApp.getInstance().started = true;
        FileJobs.grantFilesAccess();
        Media media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        photo(media, 1, "Pictures/Screenshots", "a.jpg", 160, 120, 100);
        photo(media, 2, "DCIM/Screenshots", "a.jpg", 80, 60, 100);

        PhotoCompressActivity activity = Robolectric.buildActivity(PhotoCompressActivity.class).setup().get();
        FileJobs.await(() -> current(activity) instanceof PhotoSelectorFragment);
        // The copies' names carry the time in seconds: start at the beginning of a second, so both get the same one.
        while (System.currentTimeMillis() % 1000 > 50) Thread.sleep(5);
        ((PhotoSelectorFragment) current(activity)).getBinding().actionButton.performClick();
        FileJobs.await(() -> current(activity) instanceof PhotoPairFragment);
        assertEquals(2, new File(app.getExternalCacheDir(), "Compress").listFiles().length);

        // Both compressed sides are kept: each original is replaced by its own copy.
        current(activity).requireView().findViewById(R.id.action_button).performClick();
        FileJobs.await(() -> media.written.size() == 2 && width(media.written.get(0)) > 0 && width(media.written.get(1)) > 0);
        assertEquals(Set.of(160, 80), new HashSet<>(List.of(width(media.written.get(0)), width(media.written.get(1)))));
    }

    /** Ten or more photos: a copy that saves 100 bytes or less is shown as the original less 100 to 300 bytes. */
    @Test
    public void tenScreenshotsThatBarelyShrinkShowAPositiveCompressedSize() throws Exception {
        SuApp.getInstance().started = true;
        FileJobs.grantFilesAccess();
        Media media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // Already at JPEG quality 5: the quality 45 copies save nothing or little.
        for (int id = 1; id <= 10; id++) photo(media, id, "Pictures/Screenshots", id + ".jpg", 160, 120, 5);

        PhotoCompressActivity activity = Robolectric.buildActivity(PhotoCompressActivity.class).setup().get();
        FileJobs.await(() -> current(activity) instanceof PhotoSelectorFragment);
        ((PhotoSelectorFragment) current(activity)).getBinding().actionButton.performClick();
        FileJobs.await(() -> current(activity) instanceof PhotoPairFragment);

        ExpandableListView rows = current(activity).requireView().findViewById(R.id.expandable_list);
        assertEquals(10, rows.getExpandableListAdapter().getChildrenCount(0));
        for (int i = 0; i < 10; i++) {
            Pair<MediaFileInfo, MediaFileInfo> pair = ((PairItem.NormalItem) rows.getExpandableListAdapter().getChild(0, i)).getPair();
            long original = pair.getFirst().getSize();
            assertTrue(original > 300);
            long shown = pair.getSecond().getSize();
            assertTrue("shown " + shown + " for " + original, shown > original - 300 && shown <= original - 100);
        }
    }

    /** The before-and-after view of a pair: dragging the zoomed original shows the compressed copy at the same zoom. */
    @Test
    public void draggingTheZoomedOriginalKeepsBothPhotosAtItsZoom() throws Exception {
        SuApp.getInstance().started = true;
        FileJobs.grantFilesAccess();
        Media media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        photo(media, 1, "a.jpg");
        PhotoCompressActivity activity = Robolectric.buildActivity(PhotoCompressActivity.class).setup().get();
        FileJobs.await(() -> current(activity) instanceof PhotoSelectorFragment);
        ((PhotoSelectorFragment) current(activity)).getBinding().actionButton.performClick();
        FileJobs.await(() -> current(activity) instanceof PhotoPairFragment);
        ExpandableListView rows = current(activity).requireView().findViewById(R.id.expandable_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        ((PhotoPairItemVew) rows.getChildAt(1)).getBinding().thumbnail.performClick();
        FileJobs.await(() -> current(activity) instanceof PhotoMirrorPreviewFragment);

        TouchImageView original = current(activity).requireView().findViewById(R.id.second_touch_image);
        TouchImageView compressed = current(activity).requireView().findViewById(R.id.first_touch_image);
        original.setZoom(2f);
        long now = SystemClock.uptimeMillis();
        original.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        original.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 30, 40, 0));
        assertEquals(2f, original.getCurrentZoom(), 0f);
        assertEquals(2f, compressed.getCurrentZoom(), 0f);
    }

    private static int width(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        return bounds.outWidth;
    }

    private static Fragment current(PhotoCompressActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** A noisy 160x120 JPEG at full quality in Pictures/Screenshots, listed in the media store. */
    private static File photo(Media media, long id, String name) throws Exception {
        return photo(media, id, "Pictures/Screenshots", name, 160, 120, 100);
    }

    /** A noisy JPEG at the given quality in the folder (a screenshots bucket), listed in the media store. */
    private static File photo(Media media, long id, String folder, String name, int width, int height, int quality) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Random random = new Random(id);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        Map<String, Object> row = new HashMap<>();
        row.put("_id", id);
        row.put("_data", file.getPath());
        row.put("mime_type", "image/jpeg");
        row.put("width", width);
        row.put("height", height);
        row.put("_size", file.length());
        row.put("_display_name", name);
        row.put("bucket_display_name", "Screenshots");
        row.put("bucket_id", 7L);
        row.put("date_added", id);
        media.rows.add(row);
        return file;
    }
}
