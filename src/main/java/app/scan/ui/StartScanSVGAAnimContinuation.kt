/*
 * Plays the fragment's scan-end animation when resumed and ignores the passed result.
 */
package app.scan.ui

import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1

class StartScanSVGAAnimContinuation(private val virusScanFragment: VirusScanFragment1) {
    suspend fun resume(result: Any?) {
        virusScanFragment.playScanEndAnimation(virusScanFragment)
    }
}
