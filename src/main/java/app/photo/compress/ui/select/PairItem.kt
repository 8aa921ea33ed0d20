package app.photo.compress.ui.select

import app.photo.selector.list.MediaFileInfo

sealed class PairItem {
    /**
     * Both fields are mutable, and equality changes when checked flips.
     */
    data class NormalItem(var pair: Pair<MediaFileInfo, MediaFileInfo>, @JvmField var checked: Boolean)  : PairItem()
}
