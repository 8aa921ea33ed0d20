@file:JvmName("PendingIntents")

package app.loading

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import antivirus.allatix.ram.cleaner.fulldlg.LoadingActivity

const val defaultRequestCode = 0

private val TAG = ClassRefHolder::class.simpleName

/**
 * Wraps an existing intent in a PendingIntent that launches LoadingActivity first,
 * carrying the target class name and the request code as extras.
 */
fun Context.buildLoadingPendingIntent(
    requestCode: Int,
    data: Intent
): PendingIntent {
    // LoadingActivity runs first and gets the real target through the extras set below.
    val intent = Intent(applicationContext, LoadingActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If the wrapped intent has no component, the class name is sent as an empty string.
        putExtra("notification_class_name", data.component?.className ?: "")
        putExtra("notification_request_code", requestCode)
        // These extras are copied last, so keys in data with the same names replace the two set
        // above.
        putExtras(data)
    }

    // With FLAG_UPDATE_CURRENT, a PendingIntent with the same request code has its extras replaced
    // instead of a new one being made.
    return PendingIntent.getActivity(
        applicationContext,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
