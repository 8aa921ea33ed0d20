/*
 * Polls, about every half second, whether the permission picked by the shared cleanType code has
 * been granted. Once it is, it opens targetActivity in a new task and cancels work tagged
 * "CancelWork". The companion fields are the shared state and should be set before the worker
 * runs. targetActivity, scanType and cleanType feed the launch intent and the check. The doWork
 * flag ends the polling loop after the first success, and scanType is reset so later launches
 * carry no extra.
 */
package antivirus.allatix.ram.cleaner.work

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import antivirus.junkfile.ram.cleaner.SuApp
import app.account.sync.Analytics
import app.billing.AppUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class MonitorWork(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    /**
     * Set to true on the first granted check; the flow reads it before each emission, so the loop
     * ends and collect returns.
     */
    private var doWork = false

    // Emits a tick every 500 ms until the watched permission is granted
    private fun fooSimple(): Flow<Int> = flow {
        // There is no other exit, so the loop runs until a grant or until the worker's coroutine
        // is cancelled during delay.
        while (true) {
            if(doWork) break
            emit(1)
            Thread.currentThread().name
            delay(500L)
        }
    }

    override suspend fun doWork(): Result {
        // With zero capacity and DROP_LATEST, ticks that arrive while a check is still running are
        // dropped instead of queuing, so checks never pile up.
        fooSimple().buffer(0, BufferOverflow.DROP_LATEST)
            .catch { e -> e.printStackTrace() }
            .collect { item ->
                val flag = when (cleanType) {
                    // Below API 23 overlay permission is granted at install, so it counts as
                    // granted at once.
                    1 -> if (Build.VERSION.SDK_INT < 23) true else Settings.canDrawOverlays(SuApp.getInstance())
                    3 -> Analytics.isPermissionGranted(SuApp.getInstance())
                    4 -> {
                        var granted: Boolean = false
                        val app = SuApp.getInstance()
                        try {
                            val applicationInfo =
                                app.getPackageManager().getApplicationInfo(app.packageName, 0)
                            val appOpsManager =
                                app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                            // Checks the usage-stats op for this app's own uid and package; only
                            // MODE_ALLOWED counts, so any other mode leaves it false.
                            val mode = appOpsManager.checkOpNoThrow(
                                AppOpsManager.OPSTR_GET_USAGE_STATS,
                                applicationInfo.uid,
                                applicationInfo.packageName
                            )
                            granted = mode == AppOpsManager.MODE_ALLOWED
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                        granted
                    }
                    5 -> AppUtils.isNotificationListenerEnabled(SuApp.getInstance())
                    6 -> NotificationManagerCompat.from(SuApp.getInstance())
                        .areNotificationsEnabled()
                    7 -> Analytics.isAccessGranted(SuApp.getInstance())
                    else -> false
                }
                if (flag) {
                    // Set before launching, so the loop stops even if the launch below throws.
                    doWork = true
                    try {
                        // For type 7 the launch is skipped when SuApp reports started, but the
                        // reset and cancel below still run.
                        if (cleanType == 7) {
                            if (!SuApp.getInstance().started) {
                                startScanActivity(this@MonitorWork)
                            }
                        } else {
                            startScanActivity(this@MonitorWork)
                        }
                        // Reset only after startScanActivity has read scanType into the intent.
                        scanType = -1
                        val workManager = WorkManager.getInstance(applicationContext)
                        workManager.cancelAllWorkByTag("CancelWork")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        // Success is returned whatever happened, once the flow has ended.
        return Result.success()
    }

    companion object {
        /**
         * Builds an explicit intent for targetActivity and adds SCAN_TYPE only when scanType is
         * not -1; NEW_TASK is needed to start an activity from the application context.
         */
        fun startScanActivity(work: MonitorWork) {
            val intent = android.content.Intent(
                SuApp.getInstance(),
                targetActivity
            )
            if (scanType != -1) {
                intent.putExtra("SCAN_TYPE", scanType)
            }
            intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            startActivityLogged(SuApp.getInstance(), intent)
        }

        @JvmStatic
        fun startActivityLogged(app: Application, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Application;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            app.startActivity(intent)
        }

        /**
         * Must be assigned before any launch, or reading it throws.
         */
        lateinit var targetActivity: Class<*>
        @JvmField
        var scanType: Int = -1
        @JvmField
        var cleanType: Int = -1
    }
}
