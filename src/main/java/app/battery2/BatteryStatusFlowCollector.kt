/*
 * Turns battery and power-plug broadcasts into strings on a coroutine producer channel, updating
 * the fragment's batteryLevel along the way. collect seeds the level, registers a
 * BatteryStatusReceiver for three actions, then suspends until the channel closes, after which
 * UnregisterReceiverAction removes the receiver.
 */
package app.battery2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.battery.BatteryHelper
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess

class BatteryStatusFlowCollector(private val fragment: BatteryScannedFragment) {
    class BatteryStatusReceiver(private val channel: ProducerScope<String>, private val fragment: BatteryScannedFragment) : BroadcastReceiver() {
        /**
         * Counts battery-changed events so each sends a different string, the action name followed
         * by 1, then 2, and so on; power events send the bare action name.
         */
        private var eventCount = 0L

        override fun onReceive(context: Context?, intent: Intent?) {
            val batteryLevel = BatteryHelper.getInstance().getBatteryLevel(context)
            if (context != null && intent != null && !intent.action.isNullOrEmpty()) {
                if (intent?.action == Intent.ACTION_BATTERY_CHANGED || intent?.action == Intent.ACTION_POWER_CONNECTED || intent?.action == Intent.ACTION_POWER_DISCONNECTED) {
                    val result = if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                        eventCount++
                        channel.trySend(intent.action + eventCount)
                    } else {
                        channel.trySend(intent.action!!)
                    }
                    // trySend does not suspend; a closed or failed channel only prints its cause
                    // and the event is lost.
                    result
                        .onSuccess { }
                        .onClosed { it?.printStackTrace() }
                        .onFailure { it?.printStackTrace() }
                }
                fragment.batteryLevel = batteryLevel
            }
        }
    }

    suspend fun collect(channel: ProducerScope<String>) {
        fragment.run {
            batteryLevel = BatteryHelper.getInstance().getBatteryLevel(context)
            val receiver = BatteryStatusReceiver(channel, this)
            // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state
            // at once and the first value arrives without waiting for a change.
            requireContext().registerReceiver(receiver, IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_CHANGED)
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
            })
            channel.awaitClose(UnregisterReceiverAction(fragment, receiver))
        }
    }

    class UnregisterReceiverAction(private val fragment: BatteryScannedFragment, private val receiver: BroadcastReceiver) : Function0<Unit> {
        override fun invoke() {
            // requireContext throws if the fragment is detached, as does unregistering a receiver
            // that is not registered; both are only logged.
            try {
                fragment.requireContext().unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
