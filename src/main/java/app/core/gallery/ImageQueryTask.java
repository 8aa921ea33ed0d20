/*
 * Queries MediaStore for external images ordered by date_modified and keeps those under 10000
 * bytes as ImageFile entries, reporting progress to the ScanCallback as it goes. At the end the
 * callback gets onCategoryFound with the final list. If the query returns no cursor, it gets
 * onCategoryFound with null instead.
 */
package app.core.gallery;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public final class ImageQueryTask implements Runnable {
  public final ScanListenerHolder.ScanCallback callback;
  public final Context context;

  @Override
  public final void run() {
    Context context = this.context;
    ScanListenerHolder.ScanCallback scanCallback = this.callback;
    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    Cursor query = context.getContentResolver().query(uri, null, null, null, "date_modified");
    if (query == null) {
      scanCallback.onCategoryFound(null);
      return;
    }
    // The finally block closes the cursor even if a callback throws during the loop.
    ArrayList<ImageFile> arrayList = new ArrayList<>();
    try {
    while (query.moveToNext()) {
      long j = query.getLong(query.getColumnIndex("_size"));
      // only images below 10000 bytes are collected
      if (j < 10000) {
        String string = query.getString(query.getColumnIndex("_data"));
        if (string == null) {
          continue;
        }
        query.getString(query.getColumnIndex("_display_name"));
        // Each kept image is reported with the /storage/emulated/0 prefix removed. The whole list
        // so far then goes to onScanFinished, so that callback sees the same growing list once per
        // image.
        scanCallback.onProgress(string.replace("/storage/emulated/0", ""), j);
        ImageFile imageFile = new ImageFile();
        imageFile.path = string;
        imageFile.size = j;
        arrayList.add(imageFile);
        scanCallback.onScanFinished(arrayList);
      }
    }
    } finally {
      query.close();
    }
    scanCallback.onCategoryFound(arrayList);
  }

  public ImageQueryTask(Context context, ScanListenerHolder.ScanCallback scanCallback) {
    this.context = context;
    this.callback = scanCallback;
  }
}
