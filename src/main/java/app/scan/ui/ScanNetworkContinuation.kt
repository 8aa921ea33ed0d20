/*
 * Resumes by replaying the fragment's initial animation.
 */
package app.scan.ui

import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1

class ScanNetworkContinuation(
    val fragment: VirusScanFragment1
) {

    suspend fun run() {
        fragment.playInitAnimation(fragment)
    }
}
