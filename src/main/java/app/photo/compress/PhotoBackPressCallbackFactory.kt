/*
 * Each call builds a new back-press callback bound to the given fragment.
 */
package app.photo.compress

class PhotoBackPressCallbackFactory(
    private val fragment: PhotoCompressFragment
) : () -> PhotoBackPressCallback {

    override fun invoke(): PhotoBackPressCallback {
        return PhotoBackPressCallback(fragment)
    }
}
