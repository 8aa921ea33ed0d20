/*
 * Shows the final scan result. It stops the count and scan animators, fades the view in and clears
 * the icon container. It then shows either a no-threat message or the risk count with icons.
 * Afterwards it sets ProtectActivity.resultFlag and passes a copy of the risks to the results ad
 * call. The state must be LocalScanFinish, or the cast throws.
 */
package app.scan.ui

import android.view.View
import antivirus.allatix.ram.cleaner.R
import antivirus.allatix.ram.cleaner.protect.ProtectActivity
import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1
import app.scan.ui.VirusScanViewModel.LocalScanUiState

class ScanNoNetworkCoroutine(
    private val virusScanFragment: VirusScanFragment1,
    private val scanState: VirusScanViewModel.LocalScanUiState
) {
    suspend fun run() {
        // Cancelling first stops further animation updates before the result views are set.
        virusScanFragment.countAnimator?.cancel()
        virusScanFragment.getScanAnimator()?.cancel()

        virusScanFragment.animateAlphaIn(virusScanFragment)

        // Cleared every time so icons from an earlier result don't pile up with the new ones.
        virusScanFragment.binding?.container?.removeAllViews()
        val risks = (scanState as LocalScanUiState.LocalScanFinish).riskList
        if (risks.isEmpty()) {
            virusScanFragment.binding?.label?.visibility = View.INVISIBLE
            virusScanFragment.binding?.subtitle?.text =
                virusScanFragment.getString(R.string.str_no_threat)
            virusScanFragment.playSafeAnimation(virusScanFragment)
        } else {
            virusScanFragment.binding?.label?.text = risks.size.toString()
            virusScanFragment.binding?.subtitle?.text =
                virusScanFragment.getString(R.string.unfinished_issues)
            virusScanFragment.binding?.container?.let {
                VirusScanFragment1.addScanIcons(
                    virusScanFragment,
                    it,
                    virusScanFragment.requireContext(),
                    risks
                )
            }
            virusScanFragment.playRiskAnimation(virusScanFragment)
        }
        ProtectActivity.resultFlag = true
        virusScanFragment.showScanResultsAd(virusScanFragment, ArrayList(risks))
    }
}
