/*
 * When the media scanner finishes a file, sends a MEDIA_SCANNER_SCAN_FILE broadcast through the
 * application context.
 */
package app.core.gallery;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import antivirus.junkfile.ram.cleaner.SuApp;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
  public ScanCompletedListener(ScanListenerHolder holder) {
  }

  @Override
  public void onScanCompleted(String path, Uri uri) {
    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
    // The Uri of the finished scan becomes the intent's data, so receivers are told about that
    // same file.
    intent.setData(uri);
    SuApp.getInstance().sendBroadcast(intent);
  }
}
