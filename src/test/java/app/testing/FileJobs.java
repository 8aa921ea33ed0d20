package app.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Binder;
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

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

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

    /** All-files access, which the screens check before they walk storage. */
    public static void grantFilesAccess() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        int uid = Binder.getCallingUid();
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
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
