/*
 * Shows panel A and stores label A in the shared reference, so the next SetSliceLabel call writes
 * into it.
 */
package app.junk.report

import android.view.View
import android.widget.TextView
import app.ui.binding.StatsDashboardBinding
import kotlin.jvm.internal.Ref

class ShowFirstPieLabel(private val binding: StatsDashboardBinding, private val labelView: Ref.ObjectRef<TextView?>) {
    operator fun invoke() {
        val panel = binding.panelA
        panel.visibility = View.VISIBLE
        labelView.element = binding.labelA
    }
}
