/*
 * Produces a fresh BackPressHandler bound to the same host fragment each time it is invoked.
 */
package app.photo.compress

class BackPressHandlerFactory(
    private val host: PhotoCompressResultFragment
) : () -> BackPressHandler {
    override fun invoke() = BackPressHandler(host)
}
