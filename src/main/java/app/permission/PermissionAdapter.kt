/*
 * Shows a RecyclerView over a mixed list of header rows, HTML top rows and permission rows,
 * picking a layout and holder from each row's runtime type. For permission rows, the adapter
 * checks on every bind whether the matching permission is currently granted and styles the row to
 * match. Granted rows get a full-colour icon, an OK label and a click handler that does nothing.
 * Other rows get a grey-tinted icon, the layout's grant label and a click that passes the
 * permission type to the listener. Because status is read only at bind time, a row reflects a
 * change only after it is rebound.
 */
package app.permission

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import antivirus.allatix.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.SuApp
import app.billing.AppUtils
import app.utils.getPrefBoolean
import app.utils.isAccessibilityEnabled

/**
 * Adapter showing the list of permissions and whether each one is granted
 */

class PermissionAdapter(private val context: Context, private val itemList: ArrayList<ListItem>, val onCallBack: ItemClickListener) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Headers use the literal 0, so the values 0, 1 and 2 must stay distinct and must match
     * between getItemViewType and onCreateViewHolder.
     */
    private val viewTypeTop = 1
    private val viewTypeItem = 2

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The casts below depend on getItemViewType having produced a holder of the matching
        // class.
        val item = itemList[position]
        when {
            item is HeaderItem -> {
                val headerViewHolder = holder as HeaderViewHolder
                headerViewHolder.headerText.setText(item.title)
            }
            item is TopItem -> {
                val topViewHolder = holder as TopViewHolder
                topViewHolder.topText.text = Html.fromHtml(item.html)
            }
            else -> {
                val itemViewHolder = holder as ItemViewHolder
                // Any ListItem that is neither a header nor a top row is cast here, so any other
                // subclass would throw ClassCastException.
                val permissionItem = item as PermissionItem
                itemViewHolder.nameText.setText(permissionItem.description)
                // Starting at false means an unknown permission type, or a failed package lookup
                // for type 4, shows the row as not granted.
                var permissionAllowed = false
                // Check whether the permission of this row is already granted
                when (permissionItem.permissionType) {
                    // Type 1 is overlay drawing; below Android M it needs no runtime grant, so it
                    // counts as granted.
                    1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        permissionAllowed = Settings.canDrawOverlays(context)
                    } else {
                        permissionAllowed = true
                    }
                    // Type 2 is not an OS check but a stored "AUTO_RUN" preference, read as false
                    // when absent.
                    2 -> permissionAllowed = SuApp.getInstance().getPrefBoolean("AUTO_RUN", false)
                    3 -> permissionAllowed = context.isAccessibilityEnabled()
                    4 -> {
                        try {
                            val appInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
                            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                            // Type 4 asks app ops about usage-stats access for this app's own uid
                            // and package.
                            val mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                                    appInfo.uid, appInfo.packageName)
                            // Only MODE_ALLOWED counts, so MODE_DEFAULT or MODE_IGNORED shows the
                            // row as not granted.
                            permissionAllowed = mode == AppOpsManager.MODE_ALLOWED
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                    // Type 5 is notification listener access.
                    5 -> permissionAllowed = AppUtils.isNotificationListenerEnabled(context)

                    6 -> {
                        // Type 6 is whether this app may post notifications at all.
                        permissionAllowed = NotificationManagerCompat.from(context).areNotificationsEnabled()
                    }
                }
                if (permissionAllowed) {
                    var drawable = ResourcesCompat.getDrawable(context.resources, permissionItem.iconRes, null)
                    // Clearing the filter shows the icon in its own colours rather than the grey
                    // tint used for rows not yet granted.
                    drawable?.setColorFilter(null)
                    itemViewHolder.iconView.setImageDrawable(drawable)
                    itemViewHolder.actionText.setBackgroundResource(R.drawable.bg_ok)
                    itemViewHolder.actionText.setText(R.string.ok)
                    itemViewHolder.actionText.setTextColor(context.resources.getColor(R.color.colorAccent))
                    // The empty listener replaces a grant listener that a recycled holder may
                    // still carry from an earlier bind.
                    itemViewHolder.actionText.setOnClickListener { }
                } else {
                    val drawable = ResourcesCompat.getDrawable(context.resources, permissionItem.iconRes, null)
                    drawable?.let {
                        // SRC_ATOP paints grey only over the icon's opaque pixels, so its shape is
                        // kept.
                        it.setColorFilter(context.resources.getColor(R.color.darkManatee), PorterDuff.Mode.SRC_ATOP)
                        itemViewHolder.iconView.setImageDrawable(it)
                    }
                    // The listener receives the permission type, not the adapter position.
                    itemViewHolder.actionText.setOnClickListener { onCallBack.onItemClick(permissionItem.permissionType) }
                    itemViewHolder.actionText.setBackgroundResource(R.drawable.bg_grant)
                    // grantText holds the label the layout had when the holder was created, before
                    // any bind could set it to OK.
                    itemViewHolder.actionText.text = itemViewHolder.grantText
                    itemViewHolder.actionText.setTextColor(context.resources.getColor(R.color.red2))
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]
        if (item is HeaderItem) {
            return 0
        } else if (item is TopItem) {
            return viewTypeTop
        } else {
            return viewTypeItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The value 0 is the header type returned by getItemViewType.
        if (viewType == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.perm_item_1, parent, false)
            return HeaderViewHolder(view)
        } else if (viewType == viewTypeTop) {
            val view = LayoutInflater.from(context).inflate(R.layout.perm_item_2, parent, false)
            return TopViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.perm_item_3, parent, false)
            return ItemViewHolder(view)
        }

    }

    /**
     * Although the parameter is named position, onBindViewHolder passes a permission type here.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * View holder for a permission row
     */

    class ItemViewHolder(itemView: View) : ViewHolder(itemView) {
        var nameText: TextView
        var actionText: TextView
        var iconView: ImageView

        init {
            // The !! makes creation fail at once if the layout lacks one of these ids.
            nameText = itemView.findViewById<TextView>(R.id.tv_name)!!
            actionText = itemView.findViewById<TextView>(R.id.tv_go)!!
            iconView = itemView.findViewById<ImageView>(R.id.iv_1)!!
        }

        // Label from the layout, shown on rows not yet granted.
        val grantText: CharSequence = actionText.text
    }

    /**
     * View holder for a header row
     */

    class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {
        var headerText: TextView

        init {
            headerText = itemView.findViewById<TextView>(R.id.tv_head)!!
        }
    }

    /**
     * Holder for the top row, whose text view receives the HTML content.
     */
    class TopViewHolder(itemView: View) : ViewHolder(itemView) {
        var topText: TextView

        init {
            topText = itemView.findViewById<TextView>(R.id.tv_top)!!
        }
    }
}
