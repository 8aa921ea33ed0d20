package applocker.guide

import io.reactivex.functions.Consumer

/** Hands a failure of the guide list to the given handler. */
class LockedGuideErrorConsumer(private val handler: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) = handler(error)
}
