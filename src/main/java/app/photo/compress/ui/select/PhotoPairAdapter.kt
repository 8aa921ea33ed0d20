/*
 * Binds photo pairs grouped by PhotoGroupType into an expandable list, one header per map key and
 * one pair row per NormalItem. Group order is the insertion order of itemsByGroup, so positions
 * map to keys through elementAt on its key set. Checked state lives on the NormalItem objects
 * themselves: header toggles and row check changes write into those items, and the header's
 * counter and check icon are recomputed from them on each bind. Callers replace or mutate
 * itemsByGroup and must refresh the list for headers to pick up changes.
 */
package app.photo.compress.ui.select

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import antivirus.allatix.ram.cleaner.photo.preview.PhotoPairItemVew
import app.anim.AnimationUtils2
import app.junk.scan.JunkManager
import app.photo.selector.list.PhotoGroupType
import app.ui.binding.ItemRowBinding
import app.ui.binding.PhotoPairListItemBinding
import com.bumptech.glide.load.DecodeFormat
import app.photo.compress.ui.select.PairItem.NormalItem

class PhotoPairAdapter(fragment: Fragment) : BaseExpandableListAdapter() {
    private val context: Context = fragment.requireContext()
    /**
     * Keys are groups and values are their children; an empty list still yields a header, drawn as
     * the empty-state layout.
     */
    var itemsByGroup: LinkedHashMap<PhotoGroupType, List<NormalItem>> =
        LinkedHashMap()
    var selectionClickListener: (() -> Unit)? = null
    /**
     * Receives only the child position, not the group, so two groups' rows at the same index
     * report the same number.
     */
    var childCheckedListener: ((Int) -> Unit)? = null
    var mirrorPreviewClickListener: ((item: NormalItem, groupType: PhotoGroupType, childPosition: Int) -> Unit)? =
        null

    /**
     * Flattens every group's items into one new list in group order, e.g. groups of 2 and 3 items
     * give 5 entries.
     */
    fun getAllItems(): List<NormalItem> {
        val result = mutableListOf<NormalItem>()
        itemsByGroup.forEach { (_, items) ->
            result.addAll(items)
        }
        return result
    }

    override fun getGroup(groupPosition: Int): PhotoGroupType {
        // elementAt walks the key set each call, and throws for a position past the last key.
        return itemsByGroup.keys.elementAt(groupPosition)
    }

    override fun getGroupCount(): Int {
        return itemsByGroup.keys.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?
    ): View {
        var viewHolder: GroupViewHolder
        // Recycled header views carry their holder in the tag, so inflation happens only for fresh
        // views.
        if(convertView == null) {
            val itemRowBinding = ItemRowBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            viewHolder = GroupViewHolder(itemRowBinding)
            (itemRowBinding.root.tag) = viewHolder
        } else {
            viewHolder = convertView.tag as GroupViewHolder
        }
        val groupType = itemsByGroup.keys.elementAt(groupPosition)
        // The key was just taken from the same map, so the lookup finds it as long as the map is
        // not changed between these two calls.
        val items = itemsByGroup[groupType]!!
        when {
            // An empty group skips all counter and checkbox binding and shows only the empty
            // layout.
            items.isEmpty() -> {
                viewHolder.hasItemsLayout.visibility = GONE
                viewHolder.noItemsLayout.visibility = VISIBLE
            }

            else -> {
                viewHolder.noItemsLayout.visibility = GONE
                viewHolder.hasItemsLayout.visibility = VISIBLE
                if(isExpanded) {
                    viewHolder.indicatorView.setImageResource(R.drawable.ic_less)
                } else {
                    viewHolder.indicatorView.setImageResource(R.drawable.ic_plus)
                }
                val titleRes = groupType.getTitleRes()
                viewHolder.nameView.text = context.getString(titleRes)
                val isAllChecked = items.all { it.checked }
                // Only the first header hides its top divider, so no line appears above the list.
                when(groupPosition) {
                    0 -> {
                        viewHolder.topDivider.visibility = GONE
                    }
                    else -> {
                        viewHolder.topDivider.visibility = VISIBLE
                    }
                }
                if(isAllChecked) {
                    viewHolder.checkView.setImageResource(R.drawable.ic_checked_selected)
                } else {
                    viewHolder.checkView.setImageResource(R.drawable.ic_checked_normal)
                }
                // Builds the "selected/total" counter, e.g. 2 of 5 checked items shows "2/5".
                val selectCount = items.count { it.checked }
                val counterSB = StringBuilder()
                counterSB.append(selectCount).append("/").append(items.size)
                viewHolder.sizeView.text = counterSB.toString()
                // A new listener is set on every bind so it holds this bind's all-checked snapshot
                // and item list, not those of the group the recycled view last showed.
                viewHolder.checkView.setOnClickListener(ChildToggleListener(isAllChecked, items, this))
            }
        }
        return viewHolder.rootView
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Throws when the child position is outside the group's list.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val groupType = itemsByGroup.keys.elementAt(groupPosition)
        val result = (itemsByGroup[groupType]!!.get(childPosition))
        return result
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?
    ): View {
        var viewHolder: ChildViewHolder
        if(convertView == null) {
            val view = PhotoPairListItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            viewHolder = ChildViewHolder(view)
            (view.root.tag) = viewHolder
        } else {
            viewHolder = convertView.tag as ChildViewHolder
        }
        val groupType = itemsByGroup.keys.elementAt(groupPosition)
        /** Get group list*/
        val itemList = itemsByGroup[groupType]!!
        /** Set top line*/
        when(childPosition) {
            0 -> {
                viewHolder.pairView.llTop.visibility = VISIBLE
            }
            else -> {
                viewHolder.pairView.llTop.visibility = GONE
            }
        }
        /** Set bottom line*/
        when(childPosition) {
            itemList.lastIndex -> {
                viewHolder.pairView.llBottom.visibility = VISIBLE
            }
            else -> {
                viewHolder.pairView.llBottom.visibility = GONE
            }
        }
        /** Get item at index*/
        val item = itemList[childPosition]
        val pairView = viewHolder.pairView
        val pair = item.pair
        // pair.first supplies the before-compress size and path and goes into the secondItem view;
        // pair.second supplies the after-compress values shown in firstItem.
        val beforeFileSize = pair.first.size
        val afterFileSize = pair.second.size
        pairView.binding.secondItem.binding.label.text = pairView.context.getString(
            R.string.title_before_compress,
            JunkManager.getInstance().formatSize(beforeFileSize)
        )
        pairView.binding.firstItem.binding.label.text = pairView.context.getString(
            R.string.title_after_compress,
            JunkManager.getInstance().formatSize(afterFileSize)
        )
        val leftImagePath = pair.first.path
        val rightImagePath = pair.second.path
        val leftImageView = pairView.binding.secondItem.binding.thumbnail
        val rightImageView = pairView.binding.firstItem.binding.thumbnail
        // PREFER_RGB_565 asks Glide for 2 bytes per pixel instead of 4, which roughly halves
        // thumbnail memory when the image has no alpha.
        pairView.glide.load(leftImagePath).format(DecodeFormat.PREFER_RGB_565).into(leftImageView)
        pairView.glide.load(rightImagePath).format(DecodeFormat.PREFER_RGB_565).into(rightImageView)
        // The state is set before the listener is replaced, so a call fired by setChecked reaches
        // the previous row's listener, not this item's.
        pairView.setChecked(item.checked)
        // Reassigned on every bind so a recycled row writes into its current item rather than one
        // it showed earlier.
        pairView.checkChangeListener = { checked ->
            item.checked = checked
            childCheckedListener?.invoke(childPosition)
        }
        pairView.mirrorPreviewClickListener = {
            mirrorPreviewClickListener?.invoke(item, groupType, childPosition)
        }
        return viewHolder.pairView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val groupType = itemsByGroup.keys.elementAt(groupPosition)
        return (itemsByGroup[groupType]!!).size
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Rows are not selectable through the list; checking and previewing go through the pair
        // view's own listeners.
        return false
    }

    inner class GroupViewHolder(view: ItemRowBinding) {
        val rootView: View = view.root
        val nameView: TextView = view.nameTv
        val indicatorView: ImageView = view.indicateIv
        val sizeView: TextView = view.sizeTv
        val checkView: ImageView = view.checkIv
        val topDivider: View = view.llTop
        val hasItemsLayout: LinearLayout = view.llHas
        val noItemsLayout: RelativeLayout = view.llNo

        init {
            with(AnimationUtils2) { checkView.postParentOffset(0f) }
        }
    }

    inner class ChildViewHolder(view: PhotoPairListItemBinding) {
        val pairView: PhotoPairItemVew = view.photoItem
    }
}
