/*
 * Holds a static instance slot and the callback contract for an image scan: finished and category
 * results as ImageFile lists, progress as a path with a number, and cancellation.
 */
package app.core.gallery;

import java.util.List;

public class ScanListenerHolder {
  public static ScanListenerHolder instance;

  public interface ScanCallback {
    void onScanFinished(List<ImageFile> images);
    void onCategoryFound(List<ImageFile> images);
    void onProgress(String path, long progress);
    void onCancelled();
  }
}
