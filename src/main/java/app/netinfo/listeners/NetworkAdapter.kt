package app.netinfo.listeners

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import antivirus.junkfile.ram.cleaner.R

/**
 * Rows of the network info and data usage lists: the usage totals (ChartItem), one row per app
 * (AppItem) and a clickable text row (TextItem) whose position goes to [onItemClick].
 */
class NetworkAdapter(private val context: Context) : RecyclerView.Adapter<NetworkAdapter.Holder>() {

    val items = mutableListOf<NetworkItem>()

    @JvmField
    var onItemClick: (Int) -> Unit = {}

    fun updateData(data: List<NetworkItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.network_usage_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemView.setOnClickListener(null)
        holder.icon.visibility = View.GONE
        holder.value.text = ""
        when (item) {
            is NetworkItem.ChartItem -> {
                holder.title.text = "Mobile " + Formatter.formatFileSize(context, item.usageChart.mobileBytes)
                holder.value.text = "Wi-Fi " + Formatter.formatFileSize(context, item.usageChart.wifiBytes)
            }
            is NetworkItem.AppItem -> {
                holder.icon.visibility = View.VISIBLE
                holder.icon.setImageDrawable(runCatching {
                    context.packageManager.getApplicationIcon(item.usage.packageName)
                }.getOrNull())
                holder.title.text = item.usage.name
                holder.value.text = Formatter.formatFileSize(context, item.usage.networkBytes)
            }
            is NetworkItem.TextItem -> {
                holder.title.text = item.text
                holder.itemView.setOnClickListener(DataClickListener(this, item))
            }
            NetworkItem.DividerItem -> holder.title.text = ""
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_app_icon)!!
        val title: TextView = view.findViewById(R.id.tv_usage_title)!!
        val value: TextView = view.findViewById(R.id.tv_usage_value)!!
    }
}
