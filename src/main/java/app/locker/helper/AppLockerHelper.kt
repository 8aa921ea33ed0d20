package app.locker.helper

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context

/** Finds the app in the foreground from the usage events. */
class AppLockerHelper(private val context: Context) {

    /** The activity most recently brought to the foreground in the last minute, or null. */
    fun foregroundActivity(): ComponentName? {
        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        val events = usageStatsManager.queryEvents(now - 60_000, now) ?: return null
        val event = UsageEvents.Event()
        var last: ComponentName? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                last = ComponentName(event.packageName, event.className ?: "")
            }
        }
        return last
    }
}
