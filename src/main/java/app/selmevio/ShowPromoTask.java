package app.selmevio;

import app.ads.AdManager;

/**
 * Shows the "DEP" interstitial after the scan animation. ScanCloseListener handles the close.
 */
public final class ShowPromoTask implements Runnable {
    public final ScanProgressFragment fragment;

    public void run() {
        ScanProgressFragment f = this.fragment;
        // Deferred to onStart while the fragment is stopped; skipped if the activity is gone or finishing.
        if (f.stopped) {
            f.promoPending = true;
            return;
        }
        if (f.getActivity() != null && !f.getActivity().isFinishing()) {
            if (!f.getActivity().isDestroyed()) {
                AdManager.getInstance().showInterstitial(f.getActivity(), "DEP", new ScanCloseListener(f));
            }
        }
    }

    public ShowPromoTask(ScanProgressFragment mainFmt) {
        this.fragment = mainFmt;
    }
}
