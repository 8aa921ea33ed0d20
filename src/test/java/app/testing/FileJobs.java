package app.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;

import app.cleaner.task.AppItem;
import app.core.gallery.ImageFile;
import app.selmevio.FileScanner;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** What the file-cleaning tests share: files on external storage, waiting for worker threads, dialogs. */
public final class FileJobs {
    private FileJobs() {
    }

    /** A file of the given length (sparse) under external storage, e.g. "Download/a.txt". */
    public static File extFile(String relativePath, long length) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(length);
        }
        return file;
    }

    /** Runs the main looper (and its delayed tasks) until done holds; the jobs work on SuApp's executor. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The deep clean's walk of external storage; FileScanner then holds its large files and downloads. */
    public static void scanStorage() {
        AtomicBoolean scanned = new AtomicBoolean();
        FileScanner.getInstance().scanRoot(new FileScanner.ScanListener() {
            public void onPathFound(String path, long size) { }
            public void onIdle() { }
            public void onListsReady(List<AppItem> l, List<AppItem> d, List<ImageFile> m) { scanned.set(true); }
            public void onListsUpdated(List<AppItem> l, List<AppItem> d, List<ImageFile> m) { }
            public void onSizeChanged(long size) { }
        });
        await(scanned::get);
    }

    /** Clicks the view of the shown dialog, e.g. its OK button. */
    public static void clickInDialog(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
