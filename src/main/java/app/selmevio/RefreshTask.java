/*
 * Main-thread step posted by ProgressLoopTask that redraws the scan progress through the
 * fragment's updateProgress.
 */
package app.selmevio;

public final class RefreshTask implements Runnable {
    public final ScanProgressFragment fragment;

    public RefreshTask(ScanProgressFragment f) {
        this.fragment = f;
    }

    public final void run() {
        ScanProgressFragment f = this.fragment;
        int DEFAULT_STATE = ScanProgressFragment.DEFAULT_STATE;
        f.updateProgress();
    }
}
