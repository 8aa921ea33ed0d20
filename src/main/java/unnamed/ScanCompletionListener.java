/*
 * A single shared media-scanner completion listener whose callback does nothing with the scanned
 * path or URI.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanCompletionListener instance;

    static {
        instance = new ScanCompletionListener();
    }

    public void onScanCompleted(String str, Uri uri) {
    }
}
