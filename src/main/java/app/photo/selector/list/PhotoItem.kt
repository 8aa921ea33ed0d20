/*
 * Photo rows holding media files, each with a mutable checked flag.
 */
package app.photo.selector.list

data class PhotoItem(val items: MutableList<SubItem>) {
    data class SubItem(val data: MediaFileInfo, var isChecked: Boolean)
}
