/*
 * Animator listener that only records a cancel by setting the shared boolean ref, so code holding
 * that ref can tell a cancel from a normal end.
 */
package app.home.ui

import android.animation.Animator

import kotlin.jvm.internal.Ref

class CancelFlagListener(val cancelledRef: Ref.BooleanRef) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {
        cancelledRef.element = true
    }
    override fun onAnimationRepeat(animator: Animator) {}
}
