/*
 * Shows the activity's loaded media in an expandable list, lets the user check files, and updates
 * the action button with the total size of the checked files. onViewCreated wires the adapter
 * callbacks, loads photos through the shared view model, reads the loaded list at once and fills
 * the adapter, with PhotoFlags.isPending deciding whether images start checked. Tapping a file
 * opens a preview in headerLayout. A back press first closes that preview, and only then asks the
 * navigator to go back.
 */
package app.photo.selector.list

import unnamed.PhotoListViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import antivirus.allatix.ram.cleaner.R
import app.account.sync.Analytics
import app.junk.scan.JunkManager
import app.photo.compress.PhotoCompressView
import app.photo.compress.ui.select.PhotoFlags
import app.ui.binding.FragmentPhotoSelectorBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.mbridge.msdk.foundation.fragment.BaseFragment

class PhotoSelectorFragment : BaseFragment() {

    var binding: FragmentPhotoSelectorBinding?=null

    /**
     * Scoped to the activity, so other fragments of that activity share the same instance and its
     * loaded list.
     */
    val viewModel: PhotoListViewModel by activityViewModels()
    private val glideManager =
        lazy<RequestManager> { Glide.with(this) }
    /**
     * Lazy because the adapter calls requireContext when it is built, which needs the fragment
     * attached; its first use is in onViewCreated.
     */
    val adapter = lazy { PhotoSelectorAdapter(this@PhotoSelectorFragment) }

    var navigator: PhotoCompressView? = null
    /**
     * True while the preview header is visible, and back presses read it to hide the preview
     * instead of leaving.
     */
    var previewShown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhotoSelectorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.arrowIcon?.setOnClickListener(ClearSelectionListener(this))

        val backPressedCallback = lazy { BackPressedCallback(this) }
        // Bound to the view lifecycle, so each callback is removed when its view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this.viewLifecycleOwner,
            backPressedCallback.value
        )

        Analytics.logEvent("COM_MID")
        binding?.run {

            expandableList.setAdapter(adapter.value)

            actionButton.setOnClickListener(ConfirmSelectionListener(this@PhotoSelectorFragment))
            // Redraws the whole list after any toggle so that group header counts and icons follow
            // the changed row.
            adapter.value.selectionListener = { _, _ ->
                adapter.value.notifyDataSetChanged()
                updateSelectionSummary(adapter.value.getSelectedItems()) //update summary
            }

            adapter.value.itemClickListener = {
                headerLayout.visibility = View.VISIBLE
                previewShown = true

                glideManager.value
                    .asDrawable()
                    .load(it)
                    .into(closeIcon)
            }
            headerLayout.setOnClickListener(HideViewListener(this@PhotoSelectorFragment, this))

            viewModel.loadPhotos(this@PhotoSelectorFragment)
            // The value is read right after loadPhotos, so only data already present at this point
            // reaches the list, and a null or empty value leaves the list without groups.
            val entries = viewModel.photosLiveData.value
            if (entries.isNullOrEmpty()) return@run

            // When the flag is clear, images start checked and the button reflects them; when it
            // is set, the flag is cleared, nothing starts checked and the button is left as it is.
            if (!PhotoFlags.isPending) {
                adapter.value.updateGroups(entries, true)
                adapter.value.notifyDataSetChanged()
                updateSelectionSummary(adapter.value.getSelectedItems()) //update summary
            } else {
                PhotoFlags.isPending = false
                adapter.value.updateGroups(entries, false)
                adapter.value.notifyDataSetChanged()
            }

            // Group 0 is the first group inserted, which is images when any images exist.
            binding?.expandableList?.expandGroup(0) // expand only when have data
        }
    }

    /**
     * Receives all sub-items and sums only the checked ones, so checked sizes of 1000 and 2500
     * pass 3500 to formatSize; with none checked the button shows the confirm label and is
     * disabled.
     */
    fun updateSelectionSummary(items: List<PhotoItem.SubItem>) {
        val noneChecked = items.none { it.isChecked }
        binding?.actionButton?.run {
            text = if (noneChecked) {
                getString(R.string.photo_compress_round_confirm)
            } else {
                val totalSize =
                    items
                        .filter { it.isChecked }
                        .map { it.data }
                        .sumOf { it.size }
                val size = JunkManager.getInstance().formatSize(totalSize)
                getString(R.string.junk_clean_start_label, size)
            }
            isEnabled = noneChecked.not()
        }
    }

    /**
     * Unchecks every photo, then redraws the list and the button.
     */
    fun clearSelection() {
        adapter.value.getSelectedItems().forEach { it.isChecked = false }
        adapter.value.notifyDataSetChanged()
        updateSelectionSummary(adapter.value.getSelectedItems())
    }

    /**
     * A first back press hides an open preview, and only when no preview is shown does the
     * navigator go back; nothing happens if navigator is null.
     */
    fun dismissPreviewOrBack() {
        if (previewShown) {
            previewShown = false
            binding?.headerLayout?.visibility = View.GONE
        } else {
            navigator?.goBack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while PhotoFlags.isPending is set, matching onViewCreated, which also leaves the
        // button untouched in that case.
        if (PhotoFlags.isPending.not()) {
            updateSelectionSummary(adapter.value.getSelectedItems())
        }
    }

}
