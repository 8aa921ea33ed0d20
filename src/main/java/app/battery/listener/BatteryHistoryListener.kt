package app.battery.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import antivirus.junkfile.ram.cleaner.SuApp
import app.account.sync.Analytics
import app.anim.AnimationUtils2
import app.battery.BatteryHelper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Process-wide singleton. Every call to listen() launches another collection and registers another
 * receiver in the shared scope.
 */
object BatteryHistoryListener {
    private val TAG = BatteryHistoryListener::class.simpleName

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + AnimationUtils2.backgroundExecutor)

    /**
     * Last level seen. A broadcast is forwarded only when the new level differs from this value.
     */
    var batteryLevel: Int = 0

    fun listen() {
        val context: Context = SuApp.getInstance().applicationContext
        batteryLevel = BatteryHelper.getInstance().getBatteryLevel(context)

        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // A null receiver returns the current sticky ACTION_BATTERY_CHANGED intent without
        // registering anything, or null if there is none.
        val batteryStatus = context.registerReceiver(null, ifilter)

        if (batteryStatus != null) {
            val status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            val isCharging = status.toString()
            val isFull = status == BatteryManager.BATTERY_STATUS_FULL
            if (!isFull) {
                BatteryHelper.getInstance().getBatteryLevel(SuApp.getInstance().applicationContext)
            }
        }

        scope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.message
        }) {
            // trySend never blocks the broadcast thread. With the DROP_OLDEST buffer, the oldest
            // queued events are discarded if the collector falls behind.
            callbackFlow<String> {
                val receiver = object : BroadcastReceiver() {
                    private var eventCount = 0L
                    override fun onReceive(context: Context?, intent: Intent?) {
                        val current = BatteryHelper.getInstance().getBatteryLevel(context)
                            if (context != null && intent != null && !intent.action.isNullOrEmpty()) {
                            var onBatteryChanged = false
                            onBatteryChanged = intent.action == Intent.ACTION_BATTERY_CHANGED ||
                                    intent.action == Intent.ACTION_POWER_CONNECTED ||
                                    intent.action == Intent.ACTION_POWER_DISCONNECTED
                            // Connect and disconnect events also pass here when the level changed,
                            // and they are sent again below. In that case one intent yields two
                            // emissions.
                            if (onBatteryChanged && batteryLevel != current){
                                if (intent.action == Intent.ACTION_BATTERY_CHANGED){
                                    eventCount++
                                    // The counter makes every battery change a distinct value
                                    trySend(intent.action + eventCount).also {
                                        if (it.isClosed) it.exceptionOrNull()?.printStackTrace()
                                        if (it.isFailure) it.exceptionOrNull()?.printStackTrace()
                                    }
                                }else {
                                    trySend(intent.action!!).also {
                                        if (it.isClosed) it.exceptionOrNull()?.printStackTrace()
                                        if (it.isFailure) it.exceptionOrNull()?.printStackTrace()
                                    }
                                }
                            }
                            if (intent.action == Intent.ACTION_POWER_CONNECTED ||
                                intent.action == Intent.ACTION_POWER_DISCONNECTED){
                                trySend(intent.action!!).also {
                                    if (it.isClosed) it.exceptionOrNull()?.printStackTrace()
                                    if (it.isFailure) it.exceptionOrNull()?.printStackTrace()
                                }
                            }
                            }
                            // Runs for every broadcast, including ones skipped above, so the next
                            // comparison uses the latest reading.
                            batteryLevel = current
                    }

                }
                try {
                    val filter = IntentFilter()
                    filter.addAction(Intent.ACTION_BATTERY_CHANGED)
                    filter.addAction(Intent.ACTION_POWER_CONNECTED)
                    filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
                    // Registering for ACTION_BATTERY_CHANGED also delivers the current sticky
                    // intent immediately.
                    context.registerReceiver(receiver, filter)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs when collection is cancelled or the channel closes, so the receiver does
                // not outlive the flow.
                awaitClose {
                    try {
                        context.unregisterReceiver(receiver)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
                .buffer(
                    capacity = Channel.BUFFERED,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
                )
                .catch {
                    it.printStackTrace()
                }.collect(object : FlowCollector<String>{
                    override suspend fun emit(value: String) {
                        // Only battery-change values get through. Because of the counter, each
                        // change at 100% overwrites LAST_FULL_TIME again.
                        if (!value.contains(Intent.ACTION_POWER_DISCONNECTED) &&
                            !value.contains(Intent.ACTION_POWER_CONNECTED)){
                            if (BatteryHelper.getInstance().getBatteryLevel(context) == 100){
                                val mills = System.currentTimeMillis()
                                // For example, this gives "05/03 14:07 ", with no year and a
                                // trailing space.
                                val simpleDateFormat = SimpleDateFormat("dd/MM HH:mm ", Locale.getDefault())
                                val date = simpleDateFormat.format(mills)
                                Analytics.putString(context, "LAST_FULL_TIME", date)
                            }
                        }
                    }

                })
        }
    }
}
