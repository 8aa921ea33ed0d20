/*
 * Shows an original and a compressed photo side by side, each labelled with its formatted size, in
 * one of two modes chosen by the firstLoad flag of the activity-scoped PhotoListViewModel. While
 * the flag is false it shows a demo pair read from raw resources, then sets the flag, so a later
 * creation shows the user's selected pair instead. That pair gets two tappable areas that toggle
 * its checked flag. The choice is written back into the shared groupedPhotos map, and a click on
 * thirdLayout moves on through navigateToNext.
 */
package app.photo.compress

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.junk.scan.JunkManager
import app.photo.compress.ui.select.PairItem
import app.ui.binding.TouchImageGridBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mbridge.msdk.foundation.fragment.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PhotoListViewModel

class PhotoMirrorPreviewFragment : BaseFragment() {

    var navigator: PhotoCompressView? = null

    /**
     * Held in the activity's store, so this fragment shares the selection fields, groupedPhotos
     * and firstLoad with anything else that uses the same activity-scoped ViewModel.
     */
    val viewModel: PhotoListViewModel by createViewModelLazy(
    PhotoListViewModel::class,
    storeProducer = { requireActivity().viewModelStore },
    factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Created on first use by the loading helpers; requests started through it follow this
     * fragment's lifecycle.
     */
    private val imageLoader by lazy {
        Glide.with(this)
    }

    /**
     * In mirror mode the whole grouped photo map goes to the pair screen; for the demo pair it
     * moves on to the photo page instead.
     */
    fun navigateToNext() {
       if (isMirrorMode){
           navigator?.openPairFragment(viewModel.groupedPhotos)
       }else navigator?.showPhotoPage()
    }

    /**同图列表模式*/
    fun updateMirrorState(item: PairItem.NormalItem, isMirror: Boolean) {
        // A true isMirror selects the third icon and disables the first, and false does the
        // reverse; the icons change in both modes, but the data below changes only in mirror mode.
        binding?.apply {
            if (isMirror) {
                thirdImage.setImageResource(R.drawable.ic_check_selected)
                firstImage.setImageResource(R.drawable.ic_check_disabled)
            } else {
                thirdImage.setImageResource(R.drawable.ic_check_disabled)
                firstImage.setImageResource(R.drawable.ic_check_selected)
            }
        }
        if (!isMirrorMode)return
        // Nothing is written when either selection field is null; otherwise, with selectedType A
        // and selectedPosition 2, checked is set on the third item of list A and that list is
        // stored back under A, with the cast requiring a modifiable list of NormalItem entries.
        if (viewModel.selectedPosition != null && viewModel.selectedType != null){
            val originalList = viewModel
                .groupedPhotos[viewModel.selectedType] as MutableList<PairItem.NormalItem>

            val originalItem = originalList[viewModel.selectedPosition!!]
            // 修改original对象属性
            originalItem.checked = isMirror
            // 将修改结果替换回列表
            originalList[viewModel.selectedPosition!!] = originalItem
            viewModel.groupedPhotos[viewModel.selectedType!!] = originalList
            // Keeps the caller's item in step with the stored one.
            item.checked = isMirror
        }
    }

    /**
     * Loads a file path as a bitmap and passes it to callback once it is ready; a failed load
     * calls nothing, and onLoadCleared leaves whatever bitmap the view already shows.
     */
    fun loadImage(path: String?,callback: (Bitmap) -> Unit) {
        val request = imageLoader.asBitmap().load(path)
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                callback(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    /**
     * Null until onCreateView, so null-safe calls made before then do nothing.
     */
    private var binding: TouchImageGridBinding? = null

    /**
     * True when showing the user's selected pair and false for the demo pair; it is set once in
     * onViewCreated.
     */
    var isMirrorMode = false

    companion object {

        const val LOAD_FLAG = 0

        /**ID加载*/
        private fun PhotoMirrorPreviewFragment.loadBitmapById(id: Int, callback: (Bitmap) -> Unit) {

            // Glide loads the raw resource id as a bitmap and delivers it through
            // BitmapCallbackTarget.
            val request = imageLoader.asBitmap().load(id)
            request.into(BitmapCallbackTarget(callback))
        }

        // 读取资源文件的大小
        private fun PhotoMirrorPreviewFragment.loadMirrorSize(id: Int): Long {
            // Returns the resource's byte length from its file descriptor; use closes the
            // descriptor even if reading the length throws.
            return resources.openRawResourceFd(id).use { it.length }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passing false for attach leaves it to the fragment manager to add the returned root to
        // the container.
        binding = TouchImageGridBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.thirdLayout?.setOnClickListener {
            navigateToNext()
        }


        // Tied to viewLifecycleOwner, so the handler is removed when the view is destroyed and a
        // recreated view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigator?.goBack()
                }
            })

        // The flag is read before the else branch sets it, so the demo shows only while it is
        // false, and later creations in the same activity show the selected pair unless something
        // resets it.
        isMirrorMode = viewModel.firstLoad
        if (isMirrorMode) {
            val photoItem = viewModel.photoSelection
            // 初始化界面
            if (photoItem?.pair != null) {
                // pair.first is labelled as the local original and pair.second as the compressed
                // file; each supplies the path to load and the size to format.
                val file = photoItem.pair!!
                // Leaves onViewCreated when there is no binding; from here on, the local name
                // shadows the field.
                val binding = binding ?: return
                binding.apply {
                    secondText.text = getString(R.string.string_local_photo_label,JunkManager.getInstance().formatSize(file.first.size))
                    // 原始图片
                    loadImage(file.first.path) { bitmap ->
                        secondTouchImage.setImageBitmap(bitmap)
                    }
                    // 将左下文字改成“压缩后”，并显示压缩后的大小
                    firstText.text = getString(R.string.string_compressed_photo_label,JunkManager.getInstance().formatSize(file.second.size))
                    loadImage(file.second.path){ bitmap ->
                        firstTouchImage.setImageBitmap(bitmap)
                    }
                    // A pinch or drag on either photo shows the other one at the same zoom and
                    // region.
                    secondTouchImage.setOnTouchImageViewListener(ZoomPairListener(this))
                    firstTouchImage.setOnTouchImageViewListener(ZoomPairAltListener(this))
                    // Sets the starting icons with the same rule as updateMirrorState: a checked
                    // item selects the third icon.
                    if (photoItem.checked) {
                        thirdImage.setImageResource(R.drawable.ic_check_selected)
                        firstImage.setImageResource(R.drawable.ic_check_disabled)
                    } else {
                        thirdImage.setImageResource(R.drawable.ic_check_disabled)
                        firstImage.setImageResource(R.drawable.ic_check_selected)
                    }
                    // 两个区域的点击事件
                    leftLayout.setOnClickListener {
                        // The left area sets checked to true and the right area sets it to false.
                        updateMirrorState(photoItem, true)
                    }
                    rightLayout.setOnClickListener {
                        updateMirrorState(photoItem, false)
                    }

                }

            }
        }else {
            // Set at once, so the next creation of this fragment takes the selected-pair branch.
            viewModel.firstLoad = true
            binding?.apply {
                /**路径加载因为需要磁盘读取，所以使用协程*/
                lifecycleScope.launch {
                    // Both sizes are read off the main thread, one after the other, and the views
                    // are touched only after the coroutine resumes on lifecycleScope's main
                    // dispatcher.
                    val originalSize = withContext(Dispatchers.IO) {
                        loadMirrorSize(R.raw.ic_pet_half)
                    }
                    val compressSize = withContext(Dispatchers.IO) {
                        loadMirrorSize(R.raw.ic_ocean_cropped)
                    }
                    secondText.text = getString(R.string.string_local_photo_label,JunkManager.getInstance().formatSize(originalSize))
                    // 原始图片
                    loadBitmapById(R.raw.ic_pet_half) { bitmap ->
                        secondTouchImage.setImageBitmap(bitmap)
                    }
                    firstText.text = getString(R.string.string_compressed_photo_label,JunkManager.getInstance().formatSize(compressSize))
                    loadBitmapById(R.raw.ic_ocean_cropped) { bitmap ->
                        firstTouchImage.setImageBitmap(bitmap)
                    }
                    // 手势控制
                    secondTouchImage.setOnTouchImageViewListener(ZoomPairFitListener(this@apply))
                    // 手势控制
                    firstTouchImage.setOnTouchImageViewListener(ZoomPairResetListener(this@apply))
                    // The demo pair cannot be chosen, so both selection icons are hidden.
                    firstImage.visibility = View.GONE
                    thirdImage.visibility = View.GONE
                }
            }
        }

    }
}
