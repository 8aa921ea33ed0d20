package app.account.sync

import android.content.Context
import android.content.pm.ApplicationInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun logEvent(event: String) = Analytics.logEvent(event)

/** The periodic sync only reports that the app is alive. */
fun Context.sendReport() = Analytics.logEvent("SYNC_REPORT", packageName)

/** User apps, and system apps the user has updated. */
fun isListableApp(info: ApplicationInfo): Boolean =
    info.flags and ApplicationInfo.FLAG_SYSTEM == 0 || info.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
