/*
 * Close button listener that finishes the download activity; it does nothing else before
 * finishing.
 */
package app.ui.download;

import android.view.View;

import antivirus.junkfile.ram.cleaner.download.DownloadActivity;

public final class DownloadCloseClick implements View.OnClickListener {
    public final DownloadActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public DownloadCloseClick(DownloadActivity activity) {
        this.activity = activity;
    }
}
