/*
 * Deletes the paths of the given JunkItems on a worker thread, then shows the result on the main
 * thread. The Marker passed in must be a ResultCallback, since its fragment receives the
 * ShowResultRunnable.
 */
package app.junk.scan;

import android.os.Handler;
import android.os.Looper;

import app.junk.ui.JunkScanFragment;
import app.junk.ui.ResultCallback;
import app.junk.ui.ShowResultRunnable;

import java.io.File;
import java.util.List;

public final class FileDeleteTask implements Runnable {
  public final JunkManager cleaner;
  public final List files;
  public final JunkManager.Marker callback;

  @Override
  public final void run() {
    JunkManager junkManager = this.cleaner;
    List list = this.files;
    JunkManager.Marker marker = this.callback;
    long currentTimeMillis = System.currentTimeMillis();
    for (JunkItem junkItem : (List<JunkItem>) list) {
      // Items with a null or empty path are skipped.
      if (!(junkItem.path == null || junkItem.path.isEmpty())) {
        junkManager.deleteRecursive(new File(junkItem.path));
      }
    }
    // Let the cleaning take at least three seconds
    long max = Math.max(0, 3000L - (System.currentTimeMillis() - currentTimeMillis));
    if (max > 0) {
      try {
        Thread.sleep(max);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    JunkScanFragment junkScanFragment = ((ResultCallback) marker).fragment;
    // Posted to the main looper because the fragment's views may only be touched on the main
    // thread.
    new Handler(Looper.getMainLooper()).post(new ShowResultRunnable(junkScanFragment));
  }

  public FileDeleteTask(JunkManager junkManager, List list, JunkManager.Marker marker) {
    this.cleaner = junkManager;
    this.files = list;
    this.callback = marker;
  }
}
