/*
 * Handles the cancel choice of a CleanConfirmDialog for a finished cloud scan. It draws the same
 * result screen as the folder flow: it clears the container and shows either the healthy state or
 * the threat count with icons. It then sets ProtectActivity.resultFlag and passes the risks to the
 * results ad.
 */
package app.scan.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import antivirus.allatix.ram.cleaner.R
import antivirus.allatix.ram.cleaner.protect.ProtectActivity
import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1
import app.junk.scan.CleanConfirmDialog
import kotlinx.coroutines.launch

class ScanCancelListener(
    val fragment: VirusScanFragment1,
    val scanResult: VirusScanViewModel.CloudScanUiState
) : CleanConfirmDialog.ConfirmCallback {

    override fun onCancel() {
        // Runs in the fragment's lifecycleScope, so the UI work is cancelled if the fragment's
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            fragment.binding?.container?.removeAllViews()
            // The cast throws unless the state is CloudScanFinish.
            val riskList = (scanResult as VirusScanViewModel.CloudScanUiState.CloudScanFinish).riskList
            if (riskList.isEmpty()) {
                fragment.binding?.label?.visibility = View.INVISIBLE
                fragment.binding?.subtitle?.text = fragment.getString(R.string.you_device_is_healthy)
                fragment.playSafeAnimation(fragment)
            } else {
                fragment.binding?.label?.text = riskList.size.toString()
                fragment.binding?.subtitle?.text = fragment.getString(R.string.potential_threats)
                val container = fragment.binding?.container
                // Icons are added only when the binding still has a container, but the count and
                // subtitle are set either way.
                if (container != null) {
                    val requireContext = fragment.requireContext()
                    VirusScanFragment1.addScanIcons(fragment, container, requireContext, riskList)
                }
                fragment.playRiskAnimation(fragment)
            }
            ProtectActivity.resultFlag = true
            fragment.showScanResultsAd(fragment, ArrayList<ThreatItem>(riskList))
        }
    }

    /**
     * Confirming takes no action in this listener.
     */
    override fun onConfirm() {}
}
