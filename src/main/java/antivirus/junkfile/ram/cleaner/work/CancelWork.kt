/*
 * Cancels every WorkManager job tagged "MonitorWork" and reports success whether or not the cancel
 * call threw.
 */
package antivirus.junkfile.ram.cleaner.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

class CancelWork(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        try {
            // Only jobs enqueued with this exact tag are affected. Other work keeps running.
            WorkManager.getInstance(applicationContext).cancelAllWorkByTag("MonitorWork")
        } catch (_: Exception) {}
        return Result.success()
    }
}
