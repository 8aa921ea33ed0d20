package app.billing

import app.listener.EventListener

/**
 * Discards progress updates and stop events, for callers that require an EventListener.
 */
class NoOpListener : EventListener {
    override fun onUpdate(i: Int, d: Double) {}

    override fun onStop() {
    }
}
