/*
 * Applies one scan result to the camera scan screen: flagged results go into the found list and
 * counter, and every result advances the progress bar. Losing connectivity throws, so the scan
 * fails.
 */
package app.camera.click

import antivirus.junkfile.ram.cleaner.camera.CameraScanFragment
import app.account.sync.Analytics

class CameraProgressUpdate(private val item: ScanResult, private val fragment: CameraScanFragment) {
    fun apply() {
        if (item.flagged) {
            fragment.foundList.add(item)
            fragment.foundCount++
            fragment.binding.countText.text = fragment.foundCount.toString()
        }
        fragment.progressCount++
        val progress = (fragment.progressCount / 255.0f) * 100
        // Progress assumes 255 results: after 51 updates, 51 / 255 * 100 = 20.
        fragment.binding.progressBar.progress = progress.toInt()
        // Failing here makes the calling scan mark itself as failed.
        if (fragment.getContext() != null && !Analytics.isConnected(fragment.getContext())) {
            throw RuntimeException()
        }
    }
}
