package antivirus.junkfile.ram.cleaner.applocker.ui.security

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import antivirus.cleaner.speedup.junk.R
import app.applock.list.AppLockHeaderViewState
import app.list.holder.AppViewHolder
import app.list.holder.HeaderViewHolder
import app.ui.binding.BaseItemImageBinding
import app.ui.binding.BaseTextBinding

/**
 * Rows of header and app items; a tap on an app goes to [onLockToggle]. In the guide
 * ([isGuide]) the rows come without headers.
 */
class AppLockAdapter(private val isGuide: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Any>()

    var onLockToggle: (AppLockItemItemViewState) -> Unit = {}

    fun submitItems(newItems: List<Any>) {
        items.clear()
        items.addAll(if (isGuide) newItems.filterIsInstance<AppLockItemItemViewState>() else newItems)
        notifyDataSetChanged()
    }

    fun setItems(newItems: List<Any>) = submitItems(newItems)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) =
        if (items[position] is AppLockHeaderViewState) R.layout.item_locked_list_header else R.layout.item_app_lock_list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.item_locked_list_header) {
            HeaderViewHolder(DataBindingUtil.inflate<BaseTextBinding>(inflater, viewType, parent, false))
        } else {
            AppViewHolder(DataBindingUtil.inflate<BaseItemImageBinding>(inflater, viewType, parent, false)) { onLockToggle(it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is HeaderViewHolder) {
            holder.binding.setItem(item as AppLockHeaderViewState)
            holder.binding.executePendingBindings()
        } else if (holder is AppViewHolder) {
            holder.binding.setItem(item as AppLockItemItemViewState)
            holder.binding.executePendingBindings()
        }
    }
}
