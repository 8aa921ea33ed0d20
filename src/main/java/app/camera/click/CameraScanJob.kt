/*
 * Runs a camera scan as eleven flows collected in parallel on the IO dispatcher. Each result whose
 * type is not 5 goes through CameraEmitter to update the screen, and any failure only sets the
 * fragment's scanFailed flag. After all flows end, foundAll is set and, unless paused, the main
 * thread resumes or starts the scan; CameraFragmentCallbacks uses the same flags on a later
 * resume.
 */
package app.camera.click

import androidx.lifecycle.lifecycleScope
import antivirus.junkfile.ram.cleaner.camera.CameraScanFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CameraScanJob(private val fragment: CameraScanFragment) {
    // Runs 11 scans in parallel, waits for all of them, then shows the outcome on the main thread
    // within the given scope.
    suspend fun run(scope: CoroutineScope) {
        val jobs = ArrayList<Deferred<Unit>>()
        for (i in 0 until 11) {
            // The jobs run in the fragment's lifecycleScope rather than the given scope, so they
            // are cancelled with the fragment.
            jobs.add(fragment.lifecycleScope.async(Dispatchers.IO) {
                loadCamera(i)
            })
        }
        // loadCamera catches its own exceptions, so each await normally returns once that scan
        // ends.
        for (job in jobs) {
            job.await()
        }
        fragment.foundAll = true
        scope.launch(Dispatchers.Main) {
            try {
                if (fragment.scanFailed && !fragment.paused) {
                    fragment.resumeScan()
                } else if (!fragment.paused) {
                    fragment.startScan()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun loadCamera(n: Int) {
        try {
            // With no context the fragment is detached, and this index is skipped without marking
            // a failure.
            val ctx = fragment.context ?: return
            // catch only sees upstream errors from the flow; an exception thrown while emitting,
            // such as the connectivity check, reaches the outer try instead, and both paths set
            // scanFailed.
            getDeviceCameraFlow(ctx, n)
                .flowOn(Dispatchers.IO)
                .catch { fragment.scanFailed = true }
                .collect { result ->
                    if (result.type != 5) {
                        val emitter = CameraEmitter(fragment)
                        emitter.emit(result)
                    }
                }
        } catch (e: Exception) {
            fragment.scanFailed = true
        }
    }
}
