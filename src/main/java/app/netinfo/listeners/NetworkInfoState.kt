package app.netinfo.listeners

/** UI state for [NetworkInfoViewModel.infoState]. */
sealed interface NetworkInfoState {
    /** Initial state. */
    object Loading : NetworkInfoState
    /**
     * Holds the whole list, which the adapter swaps in place of its items.
     */
    data class Success(val data: List<NetworkItem>) : NetworkInfoState
}
