/*
 * Shows photo pairs grouped by type in an expandable list, where the user checks pairs, clears
 * checks or opens a preview of one pair. The adapter is built on first use, with listeners that
 * redraw the list and recompute the action button label from every item. Callers fill
 * pendingGroups before the view is created, and onViewCreated hands it to the adapter. A back
 * press, from the gesture or the image button, sets PhotoFlags.isPending before the listener opens
 * the selector. binding exists only between onCreateView and onDestroyView.
 */
package app.photo.compress.ui.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.mbridge.msdk.foundation.fragment.BaseFragment
import app.ui.binding.ExpandableListBinding
import app.junk.scan.JunkManager
import app.photo.compress.PhotoCompressView
import app.photo.selector.list.PhotoGroupType
import kotlinx.coroutines.launch
import unnamed.PhotoListViewModel

internal class PhotoPairFragment : BaseFragment() {
    private var binding: ExpandableListBinding? = null
    var listener: PhotoCompressView? = null
    val viewModel: PhotoListViewModel by activityViewModels()
    /**
     * A linked map keeps insertion order, so groups show in the order they were added. EmptyGroup
     * goes last unless it was already a key.
     */
    var pendingGroups = linkedMapOf<PhotoGroupType, List<PairItem.NormalItem>>()
    /**
     * Built on first access. Each listener captures this fragment, so it reaches the fragment's
     * binding and view model.
     */
    val adapter by lazy {
        PhotoPairAdapter(this).apply {
            try {
                // --- 1. 选中监听 ---
                childCheckedListener = {
                    notifyDataSetChanged()
                    updateSelectionLabel(getAllItems())
                }
                // The preview listener stores the bean, type and position in the activity-scoped
                // view model before it calls openMirrorPreview, so the preview sees the new
                // selection.
                selectionClickListener = {
                    notifyDataSetChanged()
                    updateSelectionLabel(getAllItems())
                }
                // --- 2. 预览跳转 ---
                mirrorPreviewClickListener = { bean, type, position ->
                    viewModel.photoSelection = bean
                    viewModel.selectedType = type
                    viewModel.selectedPosition = position
                    listener?.openMirrorPreview()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    /**
     * Runs on lifecycleScope, so nothing runs once the fragment's lifecycle is destroyed. The flag
     * is set before openSelector is called.
     */
    private fun launchBack() {
        lifecycleScope.launch {
            // 设置标志位
            PhotoFlags.isPending = true

            // 执行返回逻辑
            listener?.openSelector()
        }
    }
    /**
     * Returns early when no view exists. Only the second photo's size counts. For example, two
     * checked pairs whose second photos are 1000 and 2500 bytes give 3500.
     */
    private fun updateSelectionLabel(data: List<PairItem.NormalItem>) {
        // 1. 判断是否有图被选中
        val isNotChecked = data.none { it.checked }

        // 2. 更新主按钮显示的文字（Select All / SIZE）
        val bind = binding ?: return
        bind.actionButton.text = if (isNotChecked) {
            getString(R.string.string_select_all)
        } else {
            // 在此处实时计算“全局”总大小
            // 遍历当前页面所有勾选的项进行累加
            val globalTotalSize = data
                .filter { it.checked }
                .sumOf { it.pair.second.size }

            // 格式化为 SIZE 占位符显示
            getString(R.string.size_notice, JunkManager.getInstance().formatSize(globalTotalSize))
        }
    }

    /**
     * Unchecks every pair, then redraws the list and the button label.
     */
    fun clearSelection() {
        adapter.getAllItems().forEach { it.checked = false }
        adapter.notifyDataSetChanged()
        updateSelectionLabel(adapter.getAllItems())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ExpandableListBinding.inflate(inflater, container, false)
        return binding?.root
    }
    /**
     * Clearing binding means later label updates become no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.imageView?.setOnClickListener {
            launchBack()
        }

        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed. While
        // registered, it intercepts every back press.
        val backCallback by lazy {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    launchBack()
                }
            }
        }
        //兼容手势返回
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        binding?.let {
            it.expandableList.setAdapter(adapter)
            it.actionButton.setOnClickListener(SelectAllConfirmListener(this@PhotoPairFragment))
            // Does nothing while the list has no groups.
            it.imageView.setOnClickListener {
                if (adapter.groupCount < 1) {
                    return@setOnClickListener
                }
                //刷新
                clearSelection()
            }
        }

        if (pendingGroups.isNotEmpty()) {
            pendingGroups[PhotoGroupType.EmptyGroup] = arrayListOf()

            // 更新本地标签显示
            adapter.itemsByGroup = pendingGroups
            updateSelectionLabel(adapter.getAllItems())
            // Expands each group by index, for example 0, 1 and 2 when there are three groups.
            for (i in 0 until adapter.groupCount) {
                binding?.expandableList?.expandGroup(i)
            }
        }
    }
}
