/*
 * Shows panel C and stores label C in the shared reference, so the next SetSliceLabel call writes
 * into it.
 */
package app.junk.report

import android.view.View
import android.widget.TextView
import app.ui.binding.StatsDashboardBinding
import kotlin.jvm.internal.Ref

class ShowThirdPieLabel(private val binding: StatsDashboardBinding, private val labelView: Ref.ObjectRef<TextView?>) {
    operator fun invoke() {
        binding.panelC.visibility = View.VISIBLE
        labelView.element = binding.labelC
    }
}
