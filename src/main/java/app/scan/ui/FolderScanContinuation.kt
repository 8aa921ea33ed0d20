/*
 * Shows the result of a finished folder scan on the fragment. It stops the scan animator and
 * clears the result container. It then shows either the healthy message or the threat count with
 * icons. Last, it sets the result flag and hands the risks to the results ad.
 */
package app.scan.ui

import android.view.View
import antivirus.allatix.ram.cleaner.R
import antivirus.allatix.ram.cleaner.protect.ProtectActivity
import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1

class FolderScanContinuation(
    val fragment: VirusScanFragment1,
    val scanResult: VirusScanViewModel.FolderScanUiState
) {

    suspend fun run() {

        val scanAnimator = fragment.getScanAnimator()
        scanAnimator?.cancel()
        fragment.animateAlphaIn(fragment)
        fragment.binding?.container?.removeAllViews()


        // The cast throws ClassCastException unless the state is FolderScanFinish, so only
        // finished states may be passed.
        val finishState = scanResult as VirusScanViewModel.FolderScanUiState.FolderScanFinish
        val riskList = finishState.riskList
        
        if (riskList.isEmpty()) {
            fragment.binding?.label?.visibility = View.INVISIBLE
            fragment.binding?.subtitle?.text = fragment.getString(R.string.you_device_is_healthy)
            fragment.playSafeAnimation(fragment)
        } else {
            fragment.binding?.label?.text = riskList.size.toString()
            fragment.binding?.subtitle?.text = fragment.getString(R.string.potential_threats)
            val container = fragment.binding?.container
            if (container != null) {
                val requireContext = fragment.requireContext()
                VirusScanFragment1.addScanIcons(fragment, container, requireContext, riskList)
            }
            fragment.playRiskAnimation(fragment)
        }


        ProtectActivity.resultFlag = true
        // The ad call gets a new ArrayList holding the same risk items.
        fragment.showScanResultsAd(fragment, ArrayList<ThreatItem>(riskList))
    }
}
