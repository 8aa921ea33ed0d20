/*
 * Supplies a new BackPressCallback bound to the given tips fragment.
 */
package app.photo.compress

class BackCallbackFactory(private val fragment: PhotoCompressionTipsFragment): () -> BackPressCallback {
    override fun invoke(): BackPressCallback {
        return BackPressCallback(fragment)
    }
}
