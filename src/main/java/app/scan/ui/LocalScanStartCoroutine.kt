/*
 * Plays the fragment's fade-in and scan-end animations, then animates the app counter using the
 * timeout from a LocalScanStart state. Any other state makes the cast throw ClassCastException.
 */
package app.scan.ui

import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1
import app.scan.ui.VirusScanViewModel.LocalScanUiState

class LocalScanStartCoroutine(
    private val virusScanFragment: VirusScanFragment1,
    private val scanState: VirusScanViewModel.LocalScanUiState
) {
    suspend fun run() {
        virusScanFragment.animateAlphaIn(virusScanFragment)
        virusScanFragment.playScanEndAnimation(virusScanFragment)
        val animAppsTotalTime =
            (scanState as LocalScanUiState.LocalScanStart).timeout

        // Timeouts over 1200 ms are shortened by 1200. For example, 3100 runs the count for 1900
        // ms, while 1000 runs for the full 1000.
        if (animAppsTotalTime > 1200) {
            virusScanFragment.animateItemCount(virusScanFragment, scanState.apps, animAppsTotalTime - 1200)
        } else {
            virusScanFragment.animateItemCount(virusScanFragment, scanState.apps, animAppsTotalTime)
        }
    }
}
