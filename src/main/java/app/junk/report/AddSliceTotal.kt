/*
 * Reveals the fourth legend panel and adds one category's value into a running total shared
 * through a LongRef.
 */
package app.junk.report

import android.view.View
import app.ui.binding.StatsDashboardBinding
import kotlin.jvm.internal.Ref

class AddSliceTotal(private val binding: StatsDashboardBinding, private val sum: Ref.LongRef, private val entry: Map.Entry<Int, Long>) {
    operator fun invoke() {
        binding.panelD.visibility = View.VISIBLE
        // The LongRef lets several steps add into one sum.
        sum.element += entry.value
    }
}
