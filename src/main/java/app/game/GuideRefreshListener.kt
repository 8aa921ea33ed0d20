/*
 * Re-checks, once the permission dialog reports a refresh, whether usage-stats access and
 * notification-listener access are both granted, and only then asks the guide fragment to open the
 * game. The fragment supplies the context and receives the openGame call, and nothing is kept
 * between calls.
 */
package app.game

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import antivirus.junkfile.ram.cleaner.game.GSNotifiGuideFragment
import app.billing.AppUtils
import app.game.permission.GamePermissionDialog

class GuideRefreshListener(private val fragment: GSNotifiGuideFragment) : GamePermissionDialog.RefreshListener {

    override fun onRefresh() {
        val ctx = fragment.requireContext()
        var hasUsage = false
        try {
            // If looking up our own package throws NameNotFoundException, the trace is printed and
            // hasUsage stays false, so the game is not opened.
            val appInfo = ctx.packageManager.getApplicationInfo(ctx.packageName, 0)
            val appOps = ctx.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            hasUsage = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                appInfo.uid, appInfo.packageName
            ) == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) { e.printStackTrace() }
        if (hasUsage && AppUtils.isNotificationListenerEnabled(ctx)) {
            fragment.openGame()
        }
    }
}
