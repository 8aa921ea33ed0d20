package app.selmevio;

import app.ads.AdManager;

/**
 * Shows the "DEP" interstitial after the scan animation. ScanCloseListener handles the close.
 */
public final class ShowPromoTask implements Runnable {
    public final ScanProgressFragment fragment;

    public void run() {
        ScanProgressFragment f = this.fragment;
        // Skipped if the scan was stopped or the activity is gone or finishing.
        if (!f.stopped && f.getLifecycleActivity() != null && !f.getLifecycleActivity().isFinishing()) {
            if (!f.getLifecycleActivity().isDestroyed()) {
                AdManager.getInstance().showInterstitial(f.getLifecycleActivity(), "DEP", new ScanCloseListener(f));
            }
        }
    }

    public ShowPromoTask(ScanProgressFragment mainFmt) {
        this.fragment = mainFmt;
    }
}
