/*
 * Ad callback for the moment an ad ends, whether it fails to load, fails to show or is closed. In
 * each case it clears AdManager's interListener and then records scan timestamps for the scanned
 * items.
 */
package app.scan.ui

import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1
import app.adlistener.AdCallback
import app.ads.AdManager

class ScanCloseListener(
    val fragment: VirusScanFragment1,
    val scannedItems: ArrayList<ThreatItem>
) : AdCallback {

    override fun onAdLoadFailed() {
        AdManager.getInstance().interListener = null
        fragment.recordScanTimestamps(fragment, scannedItems)
    }

    override fun onAdShowFailed() {
        AdManager.getInstance().interListener = null
        fragment.recordScanTimestamps(fragment, scannedItems)
    }

    override fun onClose() {
        AdManager.getInstance().interListener = null
        fragment.recordScanTimestamps(fragment, scannedItems)
    }

    /**
     * Loaded, shown and clicked events do nothing, because only the ending events move the flow
     * on.
     */
    override fun onAdLoaded() {}

    override fun onAdShown() {}

    override fun onAdClicked() {}
}
