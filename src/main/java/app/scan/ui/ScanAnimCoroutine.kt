/*
 * Starts the fragment's initial scan animation by passing the fragment into its own method.
 */
package app.scan.ui

import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1

class ScanAnimCoroutine(private val virusScanFragment: VirusScanFragment1) {
    suspend fun run() {
        virusScanFragment.playInitAnimation(virusScanFragment)
    }
}
