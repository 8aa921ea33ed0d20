/*
 * Contract for reporting a task's start, its progress per id, and its stop.
 */
package app.listener

interface EventListener {
    fun onStart()

    fun onUpdate(id: Int, progress: Double)

    fun onStop()
}
