/*
 * Writes the localized name for category keys 2 to 6 into the label that an earlier Show…PieLabel
 * step stored in the shared reference. Any other key sets an empty string.
 */
package app.junk.report

import android.widget.TextView
import kotlin.jvm.internal.Ref

class SetSliceLabel(private val fragment: AutoJunkReportFragment, private val entry: Map.Entry<Int, Long>, private val labelView: Ref.ObjectRef<TextView?>) {
    operator fun invoke() {
        // Label text by slice category; a detached fragment yields "null"
        val str = when (entry.key) {
            2 -> fragment.context?.getString(R.string.report_slice_2).toString()
            3 -> fragment.context?.getString(R.string.report_slice_3).toString()
            4 -> fragment.context?.getString(R.string.report_slice_4).toString()
            5 -> fragment.context?.getString(R.string.report_slice_5).toString()
            6 -> fragment.context?.getString(R.string.report_slice_6).toString()
            else -> ""
        }
        // If no label has been chosen yet the reference is null and nothing is written.
        labelView.element?.setText(str)
    }
}
