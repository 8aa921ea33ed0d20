/*
 * Hides the fragment's panel by passing View.GONE to setPanelVisibility.
 */
package app.junk.report

import android.view.View

class SetPieListAction(private val fragment: AutoJunkReportFragment) {

    fun execute() {
        fragment.setPanelVisibility(View.GONE)
    }

}
