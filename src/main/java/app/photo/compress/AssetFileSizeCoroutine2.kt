/*
 * Reports a raw resource's size in bytes, as given by the stream's available(), and closes the
 * stream afterwards.
 */
package app.photo.compress

class AssetFileSizeCoroutine2(val fragment: PhotoMirrorPreviewFragment, val resId: Int) {

    suspend operator fun invoke(): Long {
        return fragment.resources.openRawResource(resId).use { it.available().toLong() }
    }
}
