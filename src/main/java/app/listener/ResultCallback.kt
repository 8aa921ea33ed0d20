/*
 * Callback that gets a finished run's history path and four counts.
 */
package app.listener

interface ResultCallback {
    fun onResult(historyPath: String, itemCount: Int, garbageCount: Int, fileCount: Int,
                 junkCount: Int)
}
