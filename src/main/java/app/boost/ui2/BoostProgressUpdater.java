/*
 * Runnable carrying one progress step for BoostScanFragment. It sets the bar, the percent label
 * (42 becomes "42%") and the status line. The first time progress exceeds 50, it sets the
 * fragment's finished flag. It writes to views directly, so it must run on the UI thread.
 */
package app.boost.ui2;

import app.boost.ui.ScanCallback;

public final class BoostProgressUpdater implements Runnable {
    public final BoostScanFragment fragment;
    public final int progress;
    public final String message;

    public BoostProgressUpdater(final BoostScanFragment fragment, final int progress, final String message) {

        this.fragment = fragment;
        this.progress = progress;
        this.message = message;
    }
    @Override
    public final void run() {
        final BoostScanFragment fragment = this.fragment;
        final int progress = this.progress;
        final String message = this.message;
        fragment.progressBar.setProgress(progress);
        fragment.percentText.setText(progress + "%");
        fragment.titleText.setText(message);
        // Notify the listener once, as soon as the scan passes the halfway mark.
        if (progress > 50 && !fragment.finished) {
            fragment.finished = true;
            final ScanCallback listener = fragment.listener;
            if (listener != null) {
                listener.onScanStart();
            }
        }
    }
}
