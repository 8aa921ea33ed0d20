/*
 * Helpers for views and animations, used independently of one another. A view can post a pixel
 * offset to its parent. A lazily built single-thread coroutine dispatcher is available for
 * background work. Two fixed-pattern number formatters are provided. A lifecycle owner can start a
 * count animation that reports each animated value to a callback.
 */
package app.anim

import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleOwner
import antivirus.allatix.ram.cleaner.photo.CountAnim
import app.photo.compress.UpdateListenerAdapter
import java.text.DecimalFormat
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

object AnimationUtils2 {

    fun View.postParentOffset(offset: Float) {
        // Nothing happens when the view has no parent or its parent is not a View.
        parent?.let { parent ->
            if (parent !is View) return
            // Zero selects a default of 10 dp. At density 2.0 that is 20 px, and an offset of 5
            // becomes 10 px; toInt() then drops any fraction.
            val offsetPixels = if (offset == 0f) {
                context.resources.displayMetrics.density * 10.0f
            } else {
                offset * context.resources.displayMetrics.density
            }
            parent.post(ExpandTouchAreaTask(this, offsetPixels.toInt(), parent))
        }
    }

    // Single-thread dispatcher, created on first use
    val backgroundExecutor by lazy {
        val service = Executors.newSingleThreadExecutor()
        service.asCoroutineDispatcher()
    }

    /**
     * Always shows two fraction digits, so 1.5 formats as "1.50".
     */
    val twoDecimalFormat: DecimalFormat = DecimalFormat("0.00")
    val oneDecimalFormat: DecimalFormat = DecimalFormat("0.0")

    fun LifecycleOwner.startCountAnimation(
        firstNum: Any,
        lastNum: Any,
        duration: Long,
        interpolator: Interpolator = LinearInterpolator(),
        listener: (Any?) -> Unit
    ) {
        // The count animation is registered as an observer, so it receives the owner's lifecycle
        // events.
        val countAnim = CountAnim(firstNum, lastNum).apply {
            lifecycle.addObserver(this)
        }
        countAnim.animator.apply {
            setDuration(duration)
            setInterpolator(interpolator)
            // The adapter passes each frame's value to the listener.
            addUpdateListener(UpdateListenerAdapter(listener))
            start()
        }
    }
}
