/*
 * Shows one AppLockItemState in a data-bound list row and passes it to appItemClicked when the row
 * is tapped. bind stores the state that the click listener reads back, so bind must run before a
 * tap.
 */
package antivirus.junkfile.ram.cleaner.applocker.ui.security.viewholder

import androidx.recyclerview.widget.RecyclerView
import antivirus.cleaner.speedup.junk.databinding.ItemAppLockListBinding
import antivirus.junkfile.ram.cleaner.feature.applock.state.AppLockItemState

class AppLockItemViewHolder(
        private val binding: ItemAppLockListBinding,
        private val appItemClicked: ((AppLockItemState) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {


    init {
        binding.itemRl.setOnClickListener {
            if (appItemClicked != null) {
                // The callback gets the state from the last bind, so a recycled row reports its
                // current item without setting a new listener.
                val viewState = binding.viewState!!
                appItemClicked.invoke(viewState)
            }
        }
    }


    fun bind(appLockItemViewState: AppLockItemState) {
        binding.viewState = appLockItemViewState
        binding.executePendingBindings()
    }


    companion object
}
