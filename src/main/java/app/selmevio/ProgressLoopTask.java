/*
 * Advances the scan progress counter in 150 ms steps, posting a RefreshTask at each step. When the
 * loop ends, it posts ShowPromoTask if a scan listener is set.
 */
package app.selmevio;

public final class ProgressLoopTask implements Runnable {
    public final ScanProgressFragment fragment;

    public ProgressLoopTask(ScanProgressFragment f) {
        this.fragment = f;
    }

    public final void run() {
        ScanProgressFragment f = this.fragment;
        int DEFAULT_STATE = ScanProgressFragment.DEFAULT_STATE;

        long rate = 10;
        try {
            Thread.sleep(rate);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Runs while scanning, or while progress is under 99 and not cancelled. A scan that ends
        // at 40 still climbs to 99 in 59 steps, about 9 s.
        while (f.scanning || f.progress < 99 && !f.cancelled) {
            if (f.progress < 99) {
                f.progress += 1;
            }
            f.handler.post(new RefreshTask(f));

            long r = 150;

            try {
                Thread.sleep(r);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }

        if (f.scanListener != null)
            f.handler.post(new ShowPromoTask(f));
    }
}
