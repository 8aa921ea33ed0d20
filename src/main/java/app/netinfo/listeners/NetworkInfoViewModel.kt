package app.netinfo.listeners

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel for NetworkInfoActivity.
 */
class NetworkInfoViewModel : ViewModel() {

    /** The item list shown by the activity's adapter. */
    val infoState = MutableStateFlow<NetworkInfoState>(NetworkInfoState.Loading)
    /**
     * Each mutable flow has a read-only view beside it. Writers use the mutable one, and observers
     * collect the view.
     */
    val infoStateFlow: StateFlow<NetworkInfoState> = infoState

    val statsState = MutableStateFlow<NetworkStatsState>(NetworkStatsState.Idle)
    val statsStateFlow: StateFlow<NetworkStatsState> = statsState

    /**
     * Starts false until something writes the granted state.
     */
    val usageAccessGranted = MutableStateFlow(false)
    val usageAccessGrantedFlow: StateFlow<Boolean> = usageAccessGranted

    /** Loads the usage list for [startTime, endTime] into [infoState]; limit caps the app rows. */
    fun loadNetworkUsage(context: Context, startTime: Long, endTime: Long, rank: Int, limit: Int) =
        NetworkInfoLoadCoroutine(context, startTime, endTime, rank, limit, this).run()
}
