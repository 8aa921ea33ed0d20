package app.speedtest

import androidx.lifecycle.ViewModel
import app.network.speedtest.downloadSpeedFlow
import app.network.speedtest.pingFlow
import app.network.speedtest.uploadTimeFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The three measurements of SpeedTestActivity. Each flow runs its network part on the IO dispatcher
 * and reports Start, the live readings (Mbit/s, or ms for the ping), then the average of the
 * readings; a failure, or a run that gave no reading, ends in Error.
 */
class SpeedTestViewModel : ViewModel() {

    val pingUiState: Flow<PingState> = flow<Long> { pingFlow() }
        .flowOn(Dispatchers.IO)
        .map<Long, PingState> { PingState.Success(it) }
        .onStart { emit(PingState.Start) }
        .catch { emit(PingState.Error(it)) }

    val downloadUiState: Flow<SpeedState> = flow {
        emit(SpeedState.Start)
        val readings = mutableListOf<Double>()
        flow<Double> { downloadSpeedFlow() }.flowOn(Dispatchers.IO).collect {
            readings += it
            emit(SpeedState.Success(it))
        }
        emit(if (readings.isEmpty()) SpeedState.Error() else SpeedState.Completion(readings.average()))
    }.catch { emit(SpeedState.Error(it)) }

    /** The upload call always ends by throwing once its body is written; the readings decide. */
    val uploadUiState: Flow<UploadState> = flow {
        emit(UploadState.Start)
        val readings = mutableListOf<Double>()
        callbackFlow<Double> {
            runCatching { uploadTimeFlow() }
            close()
        }.flowOn(Dispatchers.IO).collect {
            readings += it
            emit(UploadState.Success(it))
        }
        emit(if (readings.isEmpty()) UploadState.Error() else UploadState.Completion(readings.average()))
    }.catch { emit(UploadState.Error(it)) }
}
