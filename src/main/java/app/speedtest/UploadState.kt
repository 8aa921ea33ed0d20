package app.speedtest

/**
 * Upload phase states, as SpeedState for the download: live readings, then the run's average.
 */
sealed interface UploadState {
    object Start : UploadState
    data class Success(val speed: Double) : UploadState
    data class Error(val exception: Throwable? = null) : UploadState
    data class Completion(val averageSpeed: Double) : UploadState
}
