/*
 * Shows a HeaderViewState in a data-bound header row. bind sets the state and runs the pending
 * bindings at once, so the row shows the new state straight away.
 */
package antivirus.junkfile.ram.cleaner.applocker.ui.security.viewholder

import androidx.recyclerview.widget.RecyclerView
import antivirus.cleaner.speedup.junk.databinding.ItemLockedListHeaderBinding
import antivirus.junkfile.ram.cleaner.feature.applock.state.HeaderViewState

class HeaderViewHolder(
    private val binding: ItemLockedListHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(headerViewState: HeaderViewState) {
        binding.viewState = headerViewState
        binding.executePendingBindings()
    }

    companion object
}
