/*
 * Outcome type: Loading, Success carrying data, or Error with an optional cause.
 */
package app.core.result

sealed interface Result<out T> {
    data class Success<T>(val data: T) : Result<T>
    data class Error(val exception: Throwable? = null) : Result<Nothing>
    object Loading : Result<Nothing>
}
