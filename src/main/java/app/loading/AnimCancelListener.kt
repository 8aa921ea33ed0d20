package app.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Marks the shared state when the splash's finishing animation is cancelled, so LoadingEndListener,
 * which Android also calls after a cancel, does not go on.
 */
internal class AnimCancelListener(private val cancelled: BooleanRef) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        cancelled.element = true
    }
}
