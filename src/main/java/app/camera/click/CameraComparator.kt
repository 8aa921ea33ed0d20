/*
 * Orders scan results by descending type, so type 3 sorts before type 1.
 */
package app.camera.click

import java.util.Comparator

public class CameraComparator : Comparator<ScanResult> {
    override fun compare(item: ScanResult, item2: ScanResult): Int {
        return item2.type.compareTo(item.type)
    }
}
