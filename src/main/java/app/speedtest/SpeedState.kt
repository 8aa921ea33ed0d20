/*
 * Download events: start, per-sample speed, failure, or completion carrying the average speed.
 */
package app.speedtest

sealed interface SpeedState {
    object Start : SpeedState
    data class Success(val speed: Double) : SpeedState
    data class Error(val exception: Throwable? = null) : SpeedState
    data class Completion(val averageSpeed: Double) : SpeedState
}
