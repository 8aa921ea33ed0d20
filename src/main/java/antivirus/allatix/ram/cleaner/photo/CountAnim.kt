/*
 * Wraps a numeric ValueAnimator that runs between two values, and cancels it when an observed
 * lifecycle reaches destroy.
 */
package antivirus.allatix.ram.cleaner.photo

import android.animation.ValueAnimator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class CountAnim<T>(from: T, to: T): LifecycleObserver {
    lateinit var animator: ValueAnimator

    /**
     * Only a Float pair or an Int pair assigns animator; any other pair of types leaves it
     * unassigned.
     */
    init {
        if (from is Float && to is Float) {
            animator = ValueAnimator.ofFloat(from, to)
        } else if (from is Int && to is Int) {
            animator = ValueAnimator.ofInt(from, to)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cancel() {
        animator.cancel()
    }
}
