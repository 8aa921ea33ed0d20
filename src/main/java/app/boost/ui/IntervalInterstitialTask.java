/*
 * Tries to show the boost interstitial for the scan's app list, passing an InterstitialCallback
 * that opens the result page later.
 */
package app.boost.ui;

import antivirus.junkfile.ram.cleaner.boost.BoostActivity;

import app.ads.AdManager;
import app.account.sync.Analytics;

import java.util.List;

public final class IntervalInterstitialTask implements Runnable {
    public final BoostActivity.ScanListener parent;
    public final List apps;

    public IntervalInterstitialTask(BoostActivity.ScanListener parent, List list) {
        this.parent = parent;
        this.apps = list;
    }

    @Override
    public final void run() {
        BoostActivity.ScanListener parent = this.parent;
        List list = this.apps;
        BoostActivity boostActivity = parent.activity;
        int i = BoostActivity.REQUEST_ID;
        // Ignore a second trigger that arrives within 500 ms of the previous one
        boolean tooSoon = System.currentTimeMillis() - boostActivity.lastAdTime < 500;
        // The timestamp is updated even when a trigger is skipped, so a chain of triggers under
        // 500 ms apart keeps being skipped. For example, triggers at 0, 300 and 700 ms show only
        // the first ad.
        boostActivity.lastAdTime = System.currentTimeMillis();
        if (!tooSoon) {
            Analytics.logEvent("RA_INT_TIMEOK");
            AdManager.getInstance().showInterstitial(boostActivity, "BOO", new InterstitialCallback(boostActivity, list));
        }
    }
}
