package app.ui.download;

import android.widget.Toast;

import antivirus.junkfile.ram.cleaner.download.DownloadActivity;

/**
 * Runs after deletion finishes. It hides the loader (8 is GONE) and shows a short toast.
 */
public final class DownloadCompletion implements Runnable {
    public final DownloadActivity.DownloadScanListener listener;

    @Override
    public final void run() {
        DownloadActivity.DownloadScanListener listener = this.listener;
        listener.activity.animationOverlay.setVisibility(8);
        Toast.makeText(listener.activity, 2131951993, 0).show();
        // With no files left the list is replaced by the empty view. Otherwise selection is
        // recomputed before the adapter redraws.
        if (listener.activity.displayItems.size() == 0) {
            listener.activity.listLayout.setVisibility(8);
            listener.activity.emptyView.setVisibility(0);
        } else {
            DownloadActivity.updateSelection(listener.activity);
            listener.activity.adapter.notifyDataSetChanged();
        }
    }

    public DownloadCompletion(DownloadActivity.DownloadScanListener listener) {
        this.listener = listener;
    }
}
