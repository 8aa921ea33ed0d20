/*
 * Feeds an ExpandableListView with media files split by type into groups, where each group is a
 * list of rows holding up to three files. updateGroups sorts incoming files into image, video and
 * audio lists through addPhoto, then stores each non-empty list in a map whose insertion order
 * fixes group positions. Every view method turns a group position into its key by walking that
 * map, so positions stay valid only while the map is unchanged. Check toggles change the shared
 * SubItem objects directly and report through selectionListener, and the adapter never calls
 * notifyDataSetChanged itself, so the receiver must.
 */
package app.photo.selector.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.fragment.app.Fragment
import antivirus.allatix.ram.cleaner.R
import antivirus.allatix.ram.cleaner.photo.selector.PhotoItemView
import app.anim.AnimationUtils2.postParentOffset
import app.ui.binding.ItemRowBinding
import app.ui.binding.PhotoItemBinding

class PhotoSelectorAdapter(fragment: Fragment) : BaseExpandableListAdapter() {

    /**
     * Called after a file's check state is flipped, with the group and child positions of the row
     * that holds it.
     */
    var selectionListener: ((groupPos: Int, childPos: Int) -> Unit)? = null
    /**
     * Receives the path of a tapped file; tapping does not change its check state.
     */
    var itemClickListener: ((path: String) -> Unit)? = null

    /**
     * Taken eagerly, so the fragment must already be attached when the adapter is built, because
     * requireContext throws otherwise.
     */
    private val context: Context = fragment.requireContext()
    /**
     * mutableMapOf keeps insertion order, so group position is the order in which keys were first
     * added, for example images, videos, then EmptyGroup when there are no audios.
     */
    private val groups = mutableMapOf<PhotoGroupType, MutableList<PhotoItem>>()

    fun addPhoto(
        list: MutableList<PhotoItem>,
        file: MediaFileInfo,
        defaultChecked: Boolean
    ) {
        // Fills the last row until it holds three files and then starts a new row, so seven files
        // give rows of 3, 3 and 1.
        val lastItem = list.lastOrNull()
        if (lastItem != null && lastItem.items.size < 3) {
            lastItem.items.add(PhotoItem.SubItem(file, defaultChecked))
        } else {
            list.add(PhotoItem(mutableListOf(PhotoItem.SubItem(file, defaultChecked))))
        }
    }

    /**
     * Returns every sub-item of every group whatever its check state, so callers filter on
     * isChecked themselves.
     */
    fun getSelectedItems(): List<PhotoItem.SubItem> {
        return groups.values.flatten().flatMap { it.items }
    }

    /**
     * Only images take the caller's default check state, while videos and audios always start
     * unchecked.
     */
    fun updateGroups(files: List<MediaFileInfo>, selectByDefault: Boolean) {
        val images = mutableListOf<PhotoItem>()
        val videos = mutableListOf<PhotoItem>()
        val audios = mutableListOf<PhotoItem>()

        files.forEach { file ->
            when (file) {
                is MediaFileInfo.ImageFileInfo -> addPhoto(images, file, selectByDefault)
                is MediaFileInfo.VideoFileInfo -> addPhoto(videos, file, false)
                is MediaFileInfo.AudioFileInfo -> addPhoto(audios, file, false)
            }
        }

        // A reassigned key keeps its first position, and a type whose new list is empty keeps
        // whatever list the map already held.
        if (images.isNotEmpty()) groups[PhotoGroupType.PrimaryGroup] = images
        if (videos.isNotEmpty()) groups[PhotoGroupType.SecondaryGroup] = videos
        if (audios.isNotEmpty()) groups[PhotoGroupType.TertiaryGroup] = audios
        // EmptyGroup is appended as a trailing hint row only when the map already holds a group,
        // so with no files the list shows no groups at all.
        if (groups.isNotEmpty()) groups[PhotoGroupType.EmptyGroup] = mutableListOf()
    }

    /**
     * elementAt walks the key set, so lookup cost grows with group position; the child returned is
     * a PhotoItem row, not a single file.
     */
    override fun getChild(groupPos: Int, childPos: Int): Any {
        val groupKey = groups.keys.elementAt(groupPos)
        return groups[groupKey]!![childPos]
    }

    /**
     * Ids are plain positions, so although stable ids are claimed, they stay stable only while
     * rows are not inserted or removed.
     */
    override fun getChildId(groupPos: Int, childPos: Int): Long = childPos.toLong()

    override fun getChildView(
        groupPos: Int, childPos: Int, isLastChild: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View {
        val holder: ChildViewHolder
        val view: View

        // A recycled view brings back the holder stored in its tag, so every visibility and
        // listener below must be set again on each bind.
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            val binding = PhotoItemBinding.inflate(inflater, parent, false)
            view = binding.root
            holder = ChildViewHolder(binding)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ChildViewHolder
        }

        val groupKey = groups.keys.elementAt(groupPos)
        val groupItems = groups[groupKey]!!
        val photoItem = groupItems[childPos]

        // The first row shows the top strip and the last row shows the bottom strip, so a group
        // with one row shows both.
        if (childPos == 0) {
            holder.photoItemView.llTop.visibility = View.VISIBLE
        } else {
            holder.photoItemView.llTop.visibility = View.GONE
        }

        if (childPos == groupItems.lastIndex) {
            holder.photoItemView.llBottom.visibility = View.VISIBLE
        } else {
            holder.photoItemView.llBottom.visibility = View.GONE
        }

        holder.photoItemView.setItems(photoItem.items.map {
            PhotoItemView.Item(it.data.path, it.data.size, it.isChecked)
        })
        // These listeners receive an index inside this row, from 0 to 2, and capture this bind's
        // photoItem, so rebinding a recycled view replaces them.
        holder.photoItemView.clickListener = {
            val path = photoItem.items[it].data.path
            itemClickListener?.invoke(path)
        }
        // Flips the shared SubItem in place; the group header's counts and icon change only after
        // the receiver redraws the list.
        holder.photoItemView.checkListener = {
            photoItem.items[it].isChecked = !photoItem.items[it].isChecked
            selectionListener?.invoke(groupPos, childPos)
        }

        return view
    }

    override fun getChildrenCount(groupPos: Int): Int {
        val groupKey = groups.keys.elementAt(groupPos)
        return groups[groupKey]!!.size
    }

    override fun getGroup(groupPos: Int): Any {
        return groups.keys.elementAt(groupPos)
    }

    override fun getGroupCount(): Int = groups.size

    override fun getGroupId(groupPos: Int): Long = groupPos.toLong()

    override fun getGroupView(
        groupPos: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View {
        val holder: GroupViewHolder
        val view: View

        if (convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            val binding = ItemRowBinding.inflate(inflater, parent, false)
            view = binding.root
            holder = GroupViewHolder(binding)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as GroupViewHolder
        }

        val groupKey = groups.keys.elementAt(groupPos)
        val groupItems = groups[groupKey]!!

        // Any group with an empty list, such as EmptyGroup, shows the no-items layout and skips
        // the title, arrow, count and check parts.
        if (groupItems.isEmpty()) {
            holder.noLayout.visibility = View.VISIBLE
            holder.hasLayout.visibility = View.GONE
        } else {
            holder.noLayout.visibility = View.GONE
            holder.hasLayout.visibility = View.VISIBLE

            if (isExpanded) {
                holder.indicateIcon.setImageResource(R.drawable.image_arrow_up)
            } else {
                holder.indicateIcon.setImageResource(R.drawable.image_arrow_down)
            }

            holder.nameText.setText(context.getString(groupKey.getTitleRes()))

            if (groupPos == 0) {
                holder.topLayout.visibility = View.GONE
            } else {
                holder.topLayout.visibility = View.VISIBLE
            }

            // The check icon shows as checked only when every file in the group is checked, and
            // any unchecked file shows it unchecked.
            val areAllChecked = groupItems.flatMap { it.items }.all { it.isChecked }
            if (areAllChecked) {
                holder.checkIcon.setImageResource(R.drawable.image_icon_check_yes)
            } else {
                holder.checkIcon.setImageResource(R.drawable.image_icon_check_no)
            }

            // checkedCount holds the total number of files in the group, so 2 checked out of 5
            // files reads as 2/5.
            val totalItems = groupItems.flatMap { it.items }
            val checkedCount = totalItems.size
            val selectedCount = totalItems.count { it.isChecked }
            holder.sizeText.text = "$selectedCount/$checkedCount"

            // A new listener is attached on each bind, carrying this bind's all-checked state and
            // group list so that it matches what the icon shows.
            holder.checkIcon.setOnClickListener(
                ChildSelectAllListener(
                    areAllChecked,
                    groupItems,
                    this,
                    groupPos,
                )
            )
        }

        return view
    }

    override fun hasStableIds(): Boolean = true

    /**
     * Rows cannot be selected as a whole, because taps are handled per file by the PhotoItemView
     * listeners set in getChildView.
     */
    override fun isChildSelectable(groupPos: Int, childPos: Int): Boolean = false

    /**
     * Caches the header row's views; it is stored in the row's tag and reused when the list
     * recycles the row.
     */
    inner class GroupViewHolder(binding: ItemRowBinding) {
        val root = binding.root
        val nameText = binding.nameTv
        val indicateIcon = binding.indicateIv
        val hasLayout = binding.llHas
        val noLayout = binding.llNo
        val checkIcon = binding.checkIv
        val sizeText = binding.sizeTv
        val topLayout = binding.llTop

        init {
            checkIcon.postParentOffset(25f)
        }
    }

    /**
     * Holds the custom view that lays out one row of up to three files.
     */
    inner class ChildViewHolder(binding: PhotoItemBinding) {
        val photoItemView = binding.rootView
    }
}
