package app.account.sync

/**
 * Can be passed wherever a (Throwable) -> Unit is expected. The message is read and then
 * discarded.
 */
object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
