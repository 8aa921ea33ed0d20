/*
 * RecyclerView adapter showing one row per AutoCleanEntry from the list it was given. It holds
 * that list by reference, so later changes appear after the usual notify calls. onCreateViewHolder
 * inflates auto_clean_time and wraps its views in an AutoCleanTimeBinding carried by
 * LogViewHolder. onBindViewHolder fills the row from the entry's CacheItem and enabled flag, then
 * attaches a fresh click listener. Sizes pass through Analytics.formatSize: the total is shown via
 * toString, and each category via formatShort.
 */
package app.junk.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import antivirus.allatix.ram.cleaner.R
import app.account.sync.Analytics
import app.ui.binding.AutoCleanTimeBinding

class LogAdapter(private val logList: ArrayList<AutoCleanEntry>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = logList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns LogViewHolder; viewType is
        // ignored, so there is one row type.
        val h = holder as LogAdapter.LogViewHolder
        val entry = logList[position]
        val entity = entry.autoCleanTimeEntity
        val rowBinding = h.binding

        rowBinding.apply {
            // The total keeps trimmed decimals, while each category uses formatShort. In FileSize
            // that drops the fraction, so 2.7 MB shows as 2MB.
            sizeView.text = Analytics.formatSize(entity.totalSize).toString()
            nameView.text = entity.date
            cacheView.text = Analytics.formatSize(entity.deleteSizeCache).formatShort()
            thumbView.text = Analytics.formatSize(entity.deleteSizeRam).formatShort()
            dataView.text = Analytics.formatSize(entity.deleteSizeLog).formatShort()
            mediaView.text = Analytics.formatSize(entity.deleteSizeResidual).formatShort()
            tempView.text = Analytics.formatSize(entity.deleteSizeTemp).formatShort()
            // Both branches set the icon and the visibility; otherwise a recycled holder would
            // keep the previous row's check state.
            if (entry.enabled) {
                toggleIcon.setImageResource(R.drawable.ic_check_box_full_24px)
                checkedIcon.visibility = View.VISIBLE
            } else {
                toggleIcon.setImageResource(R.drawable.ic_check_box_blank_24px)
                checkedIcon.visibility = View.GONE
            }

        }
        // A new listener is set on every bind so it refers to the current entry and binding, not
        // the ones this holder showed before.
        rowBinding.rowLayout.setOnClickListener(ToggleImageClickListener(entry, rowBinding))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches the
        // row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.auto_clean_time, parent, false)
        // The layout root must be a LinearLayout; it is passed as both of the binding's first two
        // arguments.
        val root = view as LinearLayout
        // id moves ahead of each lookup, so on failure it names the first missing view. If only
        // thumbView is absent, for example, the error reports R.id.thumbView's resource name.
        var id = R.id.toggleIcon
        val toggleIcon: ImageView? = view.findViewById(R.id.toggleIcon)
        if (toggleIcon != null) {
            id = R.id.checkedIcon
            val checkedIcon: ImageView? = view.findViewById(R.id.checkedIcon)
            if (checkedIcon != null) {
                id = R.id.rowLayout
                val rowLayout: LinearLayout? = view.findViewById(R.id.rowLayout)
                if (rowLayout != null) {
                    id = R.id.contentLayout
                    val contentLayout: ConstraintLayout? = view.findViewById(R.id.contentLayout)
                    if (contentLayout != null) {
                        id = R.id.thumbView
                        val thumbView: TextView? = view.findViewById(R.id.thumbView)
                        if (thumbView != null) {
                            id = R.id.tempView
                            val tempView: TextView? = view.findViewById(R.id.tempView)
                            if (tempView != null) {
                                id = R.id.sizeView
                                val sizeView: TextView? = view.findViewById(R.id.sizeView)
                                if (sizeView != null) {
                                    id = R.id.nameView
                                    val nameView: TextView? = view.findViewById(R.id.nameView)
                                    if (nameView != null) {
                                        id = R.id.dataView
                                        val dataView: TextView? = view.findViewById(R.id.dataView)
                                        if (dataView != null) {
                                            id = R.id.cacheView
                                            val cacheView: TextView? = view.findViewById(R.id.cacheView)
                                            if (cacheView != null) {
                                                id = R.id.mediaView
                                                val mediaView: TextView? = view.findViewById(R.id.mediaView)
                                                if (mediaView != null) {
                                                    return LogViewHolder(
                                                        AutoCleanTimeBinding(
                                                            root, root, toggleIcon, checkedIcon, rowLayout,
                                                            contentLayout, thumbView, tempView, sizeView,
                                                            nameView, dataView, cacheView, mediaView
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }

    /**
     * Inner, so each holder keeps a reference to its adapter; it carries only the row binding.
     */
    inner class LogViewHolder(val binding: AutoCleanTimeBinding) : RecyclerView.ViewHolder(binding.root)
}
