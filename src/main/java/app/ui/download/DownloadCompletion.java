/*
 * Finishes a delete on screen: it hides the animation overlay, shows the delete_done toast, and
 * then shows either the empty view or the refreshed list. It touches views, so it must run on the
 * UI thread.
 */
package app.ui.download;

import android.view.View;
import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.download.DownloadActivity;

public final class DownloadCompletion implements Runnable {
    public final DownloadActivity.DownloadScanListener listener;

    @Override
    public final void run() {
        DownloadActivity.DownloadScanListener listener = this.listener;
        listener.activity.animationOverlay.setVisibility(View.GONE);
        Toast.makeText(listener.activity, R.string.delete_done, Toast.LENGTH_SHORT).show();
        // When no display items remain, the list is swapped for the empty view; otherwise the
        // selection state is recomputed before the adapter redraws.
        if (listener.activity.displayItems.size() == 0) {
            listener.activity.listLayout.setVisibility(View.GONE);
            listener.activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            DownloadActivity.updateSelection(listener.activity);
            listener.activity.adapter.notifyDataSetChanged();
        }
    }

    public DownloadCompletion(DownloadActivity.DownloadScanListener listener) {
        this.listener = listener;
    }
}
