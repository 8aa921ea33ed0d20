/*
 * Each invocation returns a new BackPressedCallback bound to the same fragment.
 */
package app.photo.compress

class BackPressedCallbackFactory(private val fragment: PhotoCompressProgressFragment) :
    () -> BackPressedCallback {
    override fun invoke(): BackPressedCallback = BackPressedCallback(fragment)
}
