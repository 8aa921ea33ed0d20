package applocker.guide

import io.reactivex.functions.Consumer

/** Hands each stored-pattern count to the given function. */
class PatternSubscriber(private val onCount: (Int?) -> Unit) : Consumer<Int> {
    override fun accept(count: Int) = onCount(count)
}
