/*
 * Runs JunkScanFragment.showResult, which updates views and so must run on the main thread.
 */
package app.junk.ui;

public final class ShowResultRunnable implements Runnable {
    public final JunkScanFragment fragment;

    public ShowResultRunnable(JunkScanFragment junkScanFragment) {
        this.fragment = junkScanFragment;
    }

    public final void run() {
        this.fragment.showResult();
    }
}
