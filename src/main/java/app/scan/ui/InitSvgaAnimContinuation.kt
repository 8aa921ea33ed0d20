package app.scan.ui

import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1

class InitSvgaAnimContinuation(
    val fragment: VirusScanFragment1
) {

    /**
     * Nothing runs after playInitAnimation returns.
     */
    suspend fun run() {
        // Re-enters playInitAnimation when it resumes after suspending
        fragment.playInitAnimation(fragment)
    }
}
