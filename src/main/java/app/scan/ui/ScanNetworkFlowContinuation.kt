/*
 * Waits 1100 ms, then fades the fragment in, plays the scan-end animation and counts up the apps
 * of the cloud scan.
 */
package app.scan.ui

import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1
import kotlinx.coroutines.delay

class ScanNetworkFlowContinuation(
    val fragment: VirusScanFragment1,
    val scanResult: VirusScanViewModel.CloudScanUiState
) {

    suspend fun run() {
        delay(1100L)

        fragment.animateAlphaIn(fragment)
        fragment.playScanEndAnimation(fragment)
        
        // The cast throws unless the state is CloudScanStart.
        val scanStart = scanResult as VirusScanViewModel.CloudScanUiState.CloudScanStart
        val apps = scanStart.apps
        // This is the timeout minus 2300 ms, so a timeout of 5000 gives 2700 ms.
        val countUpDuration = (scanStart.timeout - 1100L - 200) - 1000
        fragment.animateItemCount(fragment, apps, countUpDuration)
    }
}
