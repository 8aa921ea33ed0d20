/*
 * Reads the byte count that a raw resource's stream reports as available.
 */
package app.photo.compress

class AssetFileSizeCoroutine(private val fragment: PhotoCompressionTipsFragment, private val mId: Int){


    fun getAssetsFileSize() = fragment.resources.openRawResource(mId).use { it.available().toLong() }
}
