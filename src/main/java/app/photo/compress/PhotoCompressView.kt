package app.photo.compress

import app.photo.compress.ui.select.PairItem
import app.photo.selector.list.PhotoGroupType
import java.util.LinkedHashMap

/**
 * Screen calls for switching between loading, empty and content states and updating the selection
 * count.
 */
interface PhotoCompressView {

    fun showGroups(groups: LinkedHashMap<PhotoGroupType, MutableList<PairItem.NormalItem>>)

    fun setSelectedCount(count: Int)

    fun resetSelection()

    fun goBack()

    fun onScanFinished()

    fun showEmpty()

    fun showContent()

    fun showLoading()

    fun hideLoading()

    fun showProgress(src: Long)

}
