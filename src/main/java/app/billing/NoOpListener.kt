package app.billing

import app.listener.EventListener
import com.opensource.svgaplayer.SVGACallback

/**
 * Discards progress updates and stop events, for callers that require an EventListener. As an
 * SVGA view's callback, the end of playback reaches the subclass's onStart.
 */
abstract class NoOpListener : EventListener, SVGACallback {
    override fun onFinished() = onStart()

    override fun onUpdate(i: Int, d: Double) {}

    override fun onStop() {
    }
}
