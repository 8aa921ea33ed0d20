/*
 * Holds one scanned address as a serializable record: its type code, its address, a display
 * hostname and whether it is flagged.
 */
package app.camera.click

import java.io.Serializable

class ScanResult(
    var type: Int = 0,
    var address: String? = null,
    var hostname: String? = null,
    var flagged: Boolean = true
) : Serializable {
    companion object {
        const val OUT_OF_RANGE = 5
        const val CAMERA = 3
        const val DEVICE = 1
        const val REACHABLE_BUT_NOT_CAMERA = 2
        const val NOT_REACHABLE = 4
    }
}
