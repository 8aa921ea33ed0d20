/*
 * Handles the interstitial shown at the final progress step. A failed load, a failed show and a
 * close each clear AdManager's interListener and then open the results with the list given at
 * construction. Load, show and click are left empty.
 */
package app.scan.ui;

import java.util.ArrayList;

import app.ads.AdManager;
import app.adlistener.AdCallback;

public class ScanAdCallback implements AdCallback {
    public final VirusScanFragment fragment;
    public final ArrayList results;

    public ScanAdCallback(VirusScanFragment fragment, ArrayList results) {
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailed() {
        AdManager.getInstance().interListener = null;
        VirusScanFragment.navigateToResults(fragment, results);
    }

    @Override
    public void onAdShowFailed() {
        AdManager.getInstance().interListener = null;
        VirusScanFragment.navigateToResults(fragment, results);
    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onClose() {
        AdManager.getInstance().interListener = null;
        VirusScanFragment.navigateToResults(fragment, results);
    }
}
