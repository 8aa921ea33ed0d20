/*
 * Holds one app row and gives this holder, with its binding and onItemClick callback, to the click
 * listener set on the row's container.
 */
package app.list.holder

import androidx.recyclerview.widget.RecyclerView
import app.applock.list.AppLockItemViewState
import app.ui.binding.BaseItemImageBinding

class AppViewHolder(
    @JvmField val binding: BaseItemImageBinding,
    @JvmField val onItemClick: (AppLockItemViewState) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.container.setOnClickListener(
            SettingsCallbackClickListener(this)
        )
    }
}
