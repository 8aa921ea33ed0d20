package app.photo.compress

import app.photo.compress.ui.select.PairItem
import app.photo.selector.list.PhotoGroupType
import java.util.LinkedHashMap

/**
 * The photo compressor's pages call their host activity through this: each call swaps the shown
 * page or leaves the screen.
 */
interface PhotoCompressView {

    fun openResult(size: Long)

    fun openSelector()

    fun openTips()

    fun openMain()

    fun openMirrorPreview()

    fun openResultFragment(scanMode: Int)

    fun openPairFragment(map: LinkedHashMap<PhotoGroupType, List<PairItem.NormalItem>>)

    fun goBack()

    fun showPhotoPage()

    fun openCompressFragment()

}
