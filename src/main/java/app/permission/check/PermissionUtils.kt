package app.permission.check

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.provider.Settings

/** Usage access, which the app locker needs to see the app in front. */
fun Context.hasUsageStatsPermission(): Boolean {
    val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName) ==
        AppOpsManager.MODE_ALLOWED
}

/** Drawing over other apps (no grant needed before Android 6). */
fun Context.hasOverlayPermission(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)

fun Context.hasPermission(): Boolean = hasUsageStatsPermission()

fun Context.hasAllPermissions(): Boolean = hasUsageStatsPermission() && hasOverlayPermission()
