/*
 * Runs as a long-lived WorkManager job that, about every ten minutes, prunes old auto-clean
 * records, may start a full junk scan and may post one daily report notification. scanFlow
 * produces the ticks and doWork handles each tick as one round, in order. State shared between
 * rounds lives in preferences: LAST_AUTO_JUNK_TIME limits how often scans run, and a key built
 * from todayKey() plus "autoCleanNotification" marks that today's report was shown. This key also
 * affects the scan rule.
 */
package antivirus.junkfile.ram.cleaner.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import antivirus.cleaner.speedup.junk.R

import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.junk.auto.AutoJunkActivity

import app.account.sync.Analytics
import app.autoclean.db.AutoJunkDatabaseHolder
import app.junk.monitor.JunkResultListener
import app.junk.scan.JunkManager
import app.loading.buildLoadingPendingIntent

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.BufferOverflow

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class AutoJunkMonitorWork(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {
    
    /**
     * The check comes before each emit and the delay after it, so the first round runs as soon as
     * the worker starts, and no new tick follows once the coroutine is inactive or the worker is
     * stopped.
     */
    private val scanFlow = flow {
        while (true) {
            if (currentCoroutineContext().isActive && !isStopped) {
                emit(1)
                delay(600000L)
            } else {
                break
            }
        }
    }
    override suspend fun doWork(): Result {
        // With DROP_LATEST the producer never waits for a slow round. A tick that does not fit in
        // the buffer is discarded, so rounds do not pile up behind a long scan.
        scanFlow.buffer(onBufferOverflow = BufferOverflow.DROP_LATEST)
            .catch {
                it.printStackTrace()
            }.collect {
                // This first pair of DAOs goes to the scan listener and to the report lookup
                // below. The second pair is used only for pruning.
                val localDriver = AutoJunkDatabaseHolder.getInstance().database.autoCleanDao()
                val appDriver = AutoJunkDatabaseHolder.getInstance().database.autoAppDao()

                val newLocalDriver = AutoJunkDatabaseHolder.getInstance().database.autoCleanDao()
                val newAppDriver = AutoJunkDatabaseHolder.getInstance().database.autoAppDao()
                // Records dated before Analytics.cutoffDate() are deleted. A failure is swallowed
                // so the scan and report steps still run this round.
                try {
                    val beforeDate = newLocalDriver.getBeforeDate(Analytics.cutoffDate())
                    if (beforeDate.isNotEmpty()) {
                        newLocalDriver.deleteAll(beforeDate)
                    }
                } catch (_: Exception) {}
                try {
                    val findBeforeDate = newAppDriver.getBeforeDate(Analytics.cutoffDate())
                    if (findBeforeDate.isNotEmpty()) {
                        newAppDriver.deleteAll(findBeforeDate)
                    }
                } catch (_: Exception) {}

                
                val scanTime = Analytics.getLongPref(SuApp.getInstance(), "LAST_AUTO_JUNK_TIME")

                // Skips the scan when auto scan is off, when AUTO_JUNK_SCAN_SET is false, or when
                // at most 7200000 ms (two hours) have passed since the last scan and today's
                // report was already shown. For example, if the last scan was 90 minutes ago
                // (5400000 ms), it is skipped after the report but runs before it.
                if ((!(System.currentTimeMillis() - scanTime > 7200000L) && Analytics.getBooleanPref(SuApp.getInstance(), Analytics.todayKey() + "autoCleanNotification"))
                    || !Analytics.isAutoScanEnabled(SuApp.getInstance()) || !Analytics.getBooleanPref(SuApp.getInstance(), "AUTO_JUNK_SCAN_SET")) {
                } else {
                    // The listener receives this worker and both DAOs, so results can be written
                    // to the database that later feeds findByDate.
                    JunkManager.getInstance().scanAll(
                        JunkResultListener(this@AutoJunkMonitorWork, localDriver, appDriver)
                    )
                    // The time is stamped as soon as scanAll returns, not when results arrive.
                    Analytics.putLongPref(
                        SuApp.getInstance(),
                        "LAST_AUTO_JUNK_TIME",
                        System.currentTimeMillis()
                    )
                }

                
                // The report needs two things: notifications allowed for the app, and the
                // AUTO_JUNK_SCAN_NOTI_SET preference set to true.
                val app = SuApp.getInstance()
                val isForm = NotificationManagerCompat.from(app).areNotificationsEnabled()
                if (isForm && Analytics.getBooleanPref(
                        app,
                        "AUTO_JUNK_SCAN_NOTI_SET"
                    )
                ) {
                    // The daily report is only shown from 19:00 on
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val format = simpleDateFormat.format(System.currentTimeMillis())
                    val newDate = "$format 19:00:00"
                    val df = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
                    var isTimeInRange = false
                    try {
                        // Parsing uses the default time zone. If it fails, isTimeInRange stays
                        // false and no report is shown this round.
                        val date: Date = df.parse(newDate)
                        if (System.currentTimeMillis() >= date.time) isTimeInRange = true
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    if (isTimeInRange) {
                        // A report is posted only when a record exists for today and today's flag
                        // is not yet set.
                        val findByDate = localDriver.findByDate(Analytics.todayKey())
                        if (!Analytics.getBooleanPref(app, Analytics.todayKey() + "autoCleanNotification") && findByDate != null) {
                            val context: Context = SuApp.getInstance()
                            val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                            if (systemService != null) {
                                // Channels exist only from API 26. Creating a channel with the
                                // same id again keeps the existing channel, so this can run every
                                // time.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    val channel = NotificationChannel("id_auto_junk_report", "auto_junk_report", NotificationManager.IMPORTANCE_HIGH)
                                    channel.description = "auto_junk_report"
                                    channel.setShowBadge(false)
                                    channel.enableVibration(true)
                                    channel.lockscreenVisibility = 1
                                    channel.setBypassDnd(false)
                                    systemService.createNotificationChannel(channel)
                                }
                                val intent = Intent(context, AutoJunkActivity::class.java)
                                intent.putExtra("FORM_NOTI_TAG", true)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                val pendingIntent = context.buildLoadingPendingIntent(14, intent)
                                val views = RemoteViews(context.packageName, R.layout.notification_auto_virus)
                                views.setTextViewText(R.id.auto_junk_desc, Html.fromHtml(context.resources.getString(R.string.auto_junk_notification_title)))
                                views.setTextViewText(R.id.auto_junk_title, context.resources.getString(R.string.check_now))
                                views.setImageViewResource(R.id.auto_junk_icon, R.drawable.auto_junk_notification_icon)
                                // The fixed id 12380 makes a new report replace an earlier one
                                // still on screen instead of adding another.
                                systemService.notify(
                                    12380,
                                    NotificationCompat.Builder(context, "id_auto_junk_report")
                                        .setAutoCancel(true).setAutoCancel(true).setCustomContentView(views)
                                        .setCustomBigContentView(views).setPriority(2).setContentIntent(pendingIntent)
                                        .setSmallIcon(R.mipmap.ic_notify_junk).setGroup(12380.toString()).build()
                                )
                                Analytics.logEvent("AUTOCL_REP_POP")
                            }
                            // The flag is set even when the notification service was null, so no
                            // report is retried later that day.
                            Analytics.putBooleanPref(
                                app,
                                Analytics.todayKey() + "autoCleanNotification",
                                true
                            )
                        } 
                    }
                }
            }
        // This is reached only after the tick loop ends.
        return Result.success()
    }
}
