/*
 * Hands each scan result to CameraProgressUpdate on the main dispatcher and suspends until that
 * update returns, with any exception passed back to the caller.
 */
package app.camera.click

import antivirus.junkfile.ram.cleaner.camera.CameraScanFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CameraEmitter(private val fragment: CameraScanFragment) {
    suspend fun emit(result: ScanResult) {
        withContext(Dispatchers.Main) {
            CameraProgressUpdate(result, fragment).apply()
        }
    }
}
