package applocker.guide

import io.reactivex.functions.Consumer

/** Hands a failure of the pattern count to the given handler. */
class PatternErrorHandler(private val handler: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) = handler(error)
}
