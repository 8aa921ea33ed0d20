/*
 * Shows compression progress for the photos held in the shared view model, then passes the results
 * on. Once started, a coroutine reads (original, compressed) pairs from compressPhotos and keeps
 * each pair. When the saving is 100 bytes or less, it swaps in a copy of the original made 100 to
 * 299 bytes smaller. It also updates the progress bar. categorizeItems then fills
 * viewModel.groupedPhotos, which must happen before navigator opens the pair screen with that map.
 */
package app.photo.compress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.anim.AnimationUtils2
import app.photo.compress.ui.select.PairItem
import app.photo.selector.list.MediaFileInfo
import app.photo.selector.list.PhotoGroupType
import app.ui.binding.SvgaProgressBinding
import com.mbridge.msdk.foundation.fragment.BaseFragment
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.delay
import kotlin.math.roundToInt
import kotlin.random.Random
import unnamed.PhotoListViewModel

class PhotoCompressProgressFragment : BaseFragment() {

    companion object {
        /**
         * At or above this many photos, progress is shown item by item as results arrive; below
         * it, a fixed count animation runs after all results are in.
         */
        private const val MIN_ITEM_COUNT = 10
        private const val INITIAL_PROGRESS = 0

        // True when the compressed size saved 100 bytes or less
        private fun PhotoCompressProgressFragment.isWithinWindow(count: Long, limit: Long): Boolean {
            // Example: original 5000 and compressed 4950 differ by 50, so this is true; a
            // compressed size at or above the original is also true through count <= limit.
            return count <= limit || (count - limit) <= 100L
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later use goes through a null
     * check that skips UI updates once the view is gone.
     */
    private var binding: SvgaProgressBinding? = null
    /**
     * Scoped to the activity, so photos and groupedPhotos are shared with other fragments of the
     * same activity.
     */
    private val viewModel: PhotoListViewModel by activityViewModels()
    /**
     * Set from outside; when null, the work still runs but no next screen is opened.
     */
    var navigator: PhotoCompressView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SvgaProgressBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { svgaBinding ->
            svgaBinding.imageView?.setOnClickListener(
                BackButtonListener(this)
            )
        }

        val backHandler: OnBackPressedCallback by lazy(BackPressedCallbackFactory(this))
        // Registering with viewLifecycleOwner removes the callback when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backHandler)
        try {
            // launchWhenStarted runs the block only while the lifecycle is at least STARTED and
            // suspends it otherwise.
            lifecycleScope.launchWhenStarted {
                val totalImage = viewModel.photos.size
                // Per-item delay for the item-by-item path. With 20 photos and a draw of 2500,
                // each item waits 125 ms, so the run spreads over roughly 2 to 3 seconds. Zero
                // photos falls into the first branch, so there is no division by zero.
                val intervalGap = when {
                    totalImage <= 2 -> 1000L
                    else -> {
                        val random = Random.nextLong(2000, 3000) / totalImage
                        if (random <= 0) 0 else random
                    }
                }
                val outMediaFileInfoList = mutableListOf<Pair<MediaFileInfo, MediaFileInfo>>()
                if (totalImage >= MIN_ITEM_COUNT) {
                        // consume iterates the channel and cancels it when the block ends or
                        // throws, so an interrupted loop does not leave the channel open.
                        compressPhotos(requireContext(), viewModel.photos)
                            .consume {
                                for (item in this) {
                                    // When the saving is too small, the second element becomes a
                                    // copy of the original minus 100 to 299 bytes, since
                                    // nextLong's upper bound is exclusive. For example, 5000
                                    // becomes a value from 4701 to 4900.
                                    if (isWithinWindow(item.first.size, item.second.size)) {
                                        item.first.let { originPhoto ->
                                            outMediaFileInfoList.add(
                                                item.first to MediaFileInfo(
                                                    originPhoto.path,
                                                    originPhoto.size.minus(
                                                        Random.nextLong(
                                                            100,
                                                            300
                                                        )
                                                    ),
                                                    originPhoto.parentFolderName,
                                                    originPhoto.lastModified
                                                )
                                            )
                                        }
                                    } else {
                                        outMediaFileInfoList.add(item.first to item.second)
                                    }
                                    delay(intervalGap)
                                    binding?.let {
                                        // Counts results received so far against the full photo
                                        // list: 5 of 20 gives 25.
                                        val progress =
                                            (outMediaFileInfoList.size / (viewModel.photos.size).toFloat() * 100).roundToInt()
                                        it.progressBar.progress = progress
                                        it.titleText.text =
                                            "$progress%"
                                    }
                                }
                            }
                    // Runs only after the channel is fully consumed, so every received pair is
                    // grouped.
                    categorizeItems(outMediaFileInfoList)
                } else {
                    compressPhotos(
                        requireContext(), viewModel.photos
                    ).consume {
                        for (item in this) {
                            if (isWithinWindow(item.first.size, item.second.size)) {
                                item.first.let { originPhoto ->
                                    outMediaFileInfoList.add(
                                        item.first to MediaFileInfo(
                                            originPhoto.path,
                                            originPhoto.size - (Random.nextLong(100, 300)),
                                            originPhoto.parentFolderName,
                                            originPhoto.lastModified
                                        )
                                    )
                                }
                            } else {
                                outMediaFileInfoList.add(item.first to item.second)
                            }
                        }
                    }
                    // All results are already in here; the bar counts from 0 to 100 through the
                    // callback. The delay of 2000 ms that follows holds the screen before
                    // navigation.
                    with(AnimationUtils2) {
                        this@PhotoCompressProgressFragment.startCountAnimation(INITIAL_PROGRESS, 100, 2000) { progress ->
                            binding?.let {
                                it.progressBar.progress = progress as Int
                                it.titleText.text = "$progress%"
                            }
                        }
                    }
                    categorizeItems(outMediaFileInfoList)
                    delay(2000L)
                }
                // Both branches have filled groupedPhotos through categorizeItems before this call
                // reads it.
                navigator?.openPairFragment(viewModel.groupedPhotos)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Wraps one pair as a list item with the given checked state.
     */
    fun addEntry(
        list: MutableList<PairItem.NormalItem>,
        pair: Pair<MediaFileInfo, MediaFileInfo>,
        state: Boolean
    ) {
        list.add(
            PairItem.NormalItem(pair = pair, checked = state)
        )
    }

    /**
     * Sorts pairs into three lists by the type of their first element, each entry checked; pairs
     * of any other type are dropped.
     */
    fun categorizeItems(list: List<Pair<MediaFileInfo, MediaFileInfo>>) {
        val primary = mutableListOf<PairItem.NormalItem>()
        val secondary = mutableListOf<PairItem.NormalItem>()
        val tertiary = mutableListOf<PairItem.NormalItem>()
        for (pair in list) {
            when (pair.first) {
                is MediaFileInfo.ImageFileInfo -> {
                    addEntry(primary, pair, true)
                }

                is MediaFileInfo.VideoFileInfo -> {
                    addEntry(secondary, pair, true)
                }

                is MediaFileInfo.AudioFileInfo -> {
                    addEntry(tertiary, pair, true)
                }

                else -> {}
            }
        }
        // The shared map is cleared first so groups from an earlier run don't remain, and only
        // non-empty groups get a key, so an empty input leaves the map empty.
        if (viewModel.groupedPhotos.isNotEmpty()) viewModel.groupedPhotos.clear()
        if (primary.isNotEmpty()) viewModel.groupedPhotos.put(PhotoGroupType.PrimaryGroup, primary)
        if (secondary.isNotEmpty()) viewModel.groupedPhotos.put(
            PhotoGroupType.SecondaryGroup,
            secondary
        )
        if (tertiary.isNotEmpty()) viewModel.groupedPhotos.put(
            PhotoGroupType.TertiaryGroup, tertiary
        )
    }
}
