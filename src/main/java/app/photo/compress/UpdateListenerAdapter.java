/*
 * Bridges ValueAnimator updates to a Kotlin function. On each animation update, the animator's
 * current animated value, as an Object, is passed to the stored Function1.
 */
package app.photo.compress;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

public final class UpdateListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final Function1 updateListener;

    public UpdateListenerAdapter(Function1 updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.updateListener.invoke(valueAnimator.getAnimatedValue());
    }
}
