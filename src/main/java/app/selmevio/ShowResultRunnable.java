/*
 * Sets showPercent before calling updateProgress, so the redraw includes the percentage, then
 * reveals the cancel button. It touches views, so it must run on the main thread.
 */
package app.selmevio;

import android.view.View;

public final class ShowResultRunnable implements Runnable {
    public final ScanProgressFragment fragment;

    public final void run() {
        ScanProgressFragment f = this.fragment;
        f.showPercent = true;
        f.updateProgress();
        f.cancelButton.setVisibility(View.VISIBLE);
    }

    public ShowResultRunnable(ScanProgressFragment fragment) {
        this.fragment = fragment;
    }
}
