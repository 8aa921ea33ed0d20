/*
 * Ping events: started, succeeded with a Long time, or failed.
 */
package app.speedtest

sealed interface PingState {
    object Start : PingState
    data class Success(val time: Long) : PingState
    data class Error(val throwable: Throwable? = null) : PingState
}
