/*
 * Stop tap: sets cancelled and clears scanning, so the loop in ProgressLoopTask fails its next
 * check and ends.
 */
package app.selmevio;

import android.view.View;

public final class StopClickListener implements View.OnClickListener {
    public final ScanProgressFragment fragment;

    public final void onClick(View v) {
        ScanProgressFragment f = this.fragment;

        f.cancelled = true;
        f.scanning = false;
    }

    public StopClickListener(ScanProgressFragment f) {
        this.fragment = f;
    }
}
