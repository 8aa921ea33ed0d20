/*
 * Releases the scan screen once the interstitial ad ends. Whether the ad completes, is dismissed
 * or is closed, it clears AdManager's listener, hands the fragment's current lists to its
 * scanListener and resets the found byte count.
 */
package app.selmevio;

import app.ads.AdManager;
import app.adlistener.AdCallback;

public class ScanCloseListener implements AdCallback {

    public final ScanProgressFragment fragment;

    public ScanCloseListener(ScanProgressFragment fragment) {
        this.fragment = fragment;
    }

    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDone() {
        // Cleared first so that the ad manager stops calling back into this fragment.
        AdManager.getInstance().interListener = null;
        this.fragment.scanListener.onListsReady(this.fragment.largeFiles, this.fragment.downloadFiles, this.fragment.mediaItems);
        this.fragment.foundBytes = 0L;
    }

    @Override
    public void onDismissed() {
        AdManager.getInstance().interListener = null;
        this.fragment.scanListener.onListsReady(this.fragment.largeFiles, this.fragment.downloadFiles, this.fragment.mediaItems);
        this.fragment.foundBytes = 0L;
    }

    @Override
    public void onClose() {
        AdManager.getInstance().interListener = null;
        this.fragment.scanListener.onListsReady(this.fragment.largeFiles, this.fragment.downloadFiles, this.fragment.mediaItems);
        this.fragment.foundBytes = 0L;
    }
}
