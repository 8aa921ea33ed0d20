/*
 * Plays a one-time series of three notices after install. The IS_BOOST_NOTIFICATION preference
 * defaults to true, and the first run sets it to false, so later runs return at once. The delays
 * come from Analytics offsets.
 */
package antivirus.junkfile.ram.cleaner.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.account.sync.Analytics
import app.loading.PopNotifier

import kotlinx.coroutines.delay

class BoostNotificationWork(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    private val appContext: Context = context

    override suspend fun doWork(): Result {
        try {
            if (!Analytics.getBooleanPrefOr(appContext, "IS_BOOST_NOTIFICATION", true)) {
                return Result.success()
            } else {
                Analytics.putBooleanPref(appContext, "IS_BOOST_NOTIFICATION", false)
            }

            // Each later delay is the difference between two cumulative offsets. This way every
            // notice fires at its cumulative time, counted from the start of the work.
            delay(Analytics.initialDelay(1 * 10))
            PopNotifier.getInstance().showInstallVirusNotice(appContext)

            delay(Analytics.cumulativeDelay(1) - Analytics.initialDelay(10))
            PopNotifier.getInstance().showInstallJunkNotice(appContext)

            // This step only waits out the gap up to the third offset and shows nothing.
            delay(Analytics.cumulativeDelay(2) - Analytics.cumulativeDelay(1))

            delay(Analytics.cumulativeDelay(3) - Analytics.cumulativeDelay(2))
            PopNotifier.getInstance().showVirusDetectNotice(appContext)

        } catch (e: Exception) {
            e.printStackTrace()
        }


        return Result.success()
    }
}
