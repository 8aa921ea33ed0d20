/*
 * Drives the local scan screen through timed states on localScanState. It loads saved risks in the
 * background, then publishes a start state, optionally a folder state, and finally a finish state
 * that holds those risks. The delays set how long each stage stays on screen.
 */
package app.scan.ui

import app.account.sync.Analytics
import app.scan.ui.VirusScanViewModel.LocalScanUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class LocalScanCoroutine(val viewModel: VirusScanViewModel) {
    suspend fun localScan(scope: CoroutineScope) {
        val previousRisks = scope.async(Dispatchers.Default){
            viewModel.loadSavedRisks()
        }
        // Waits three seconds while the load runs; await returns at once if loading has already
        // finished.
        delay(3000)

        val previousResults = previousRisks.await()

        val appsSize = viewModel.getInstalledApps().size
        // For example, 100 apps give 100 * 8 * 2 + 1500 = 3100 ms.
        val animAppsTotalTime = (appsSize).toLong() * 8L * 2L + 1500L

        viewModel.localScanState.value =
            LocalScanUiState.LocalScanStart(animAppsTotalTime, viewModel.installedAppsLazy.value)

        delay(animAppsTotalTime)

        if (Analytics.shouldScanFolders(viewModel.getApplication())) {
            val randomTime = 5000L
            viewModel.localScanState.value = LocalScanUiState.LocalScanFolder(randomTime)
            delay(randomTime)
        }

        // The finish state carries the risks loaded at the start, not anything produced during the
        // delays.
        viewModel.localScanState.value = LocalScanUiState.LocalScanFinish(0L, previousResults)
    }
}
