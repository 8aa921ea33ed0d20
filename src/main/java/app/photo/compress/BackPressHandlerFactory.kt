package app.photo.compress

class BackPressHandlerFactory(
    private val host: PhotoCompressHost
) : () -> BackPressHandler {
    override fun invoke() = BackPressHandler(host)
}
