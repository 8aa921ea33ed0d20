package antivirus.junkfile.ram.cleaner.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import antivirus.junkfile.ram.cleaner.notifi.service.NotifiService

/**
 * Enqueued by SuApp from Android 12 on in place of starting NotifiService: posts the status
 * notification the service would hold. Tagged "NotificationWork" (NotificationWorkCanceller
 * cancels it by that tag).
 */
class NotificationWork(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        NotifiService.getNotification()
        return Result.success()
    }
}
