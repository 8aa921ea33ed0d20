/*
 * Handles a tap on the guide's turn-on button by logging analytics events. When the fragment has
 * matched items, it opens the game at once if usage-stats and notification-listener access are
 * both granted. Otherwise it shows GamePermissionDialog wired to a GuideRefreshListener, which
 * repeats the check after the dialog refreshes. With no matched items it only logs a skip event.
 */
package app.game

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import antivirus.junkfile.ram.cleaner.game.GSNotifiGuideFragment
import app.account.sync.Analytics
import app.billing.AppUtils
import app.game.permission.GamePermissionDialog

class GuideTurnOnClickListener(private val fragment: GSNotifiGuideFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        Analytics.logEvent("GAME_POP_TURNON")

        val ctx = fragment.requireContext()
        // Overlay permission is only reported here and never required. Below API 23 (M) it counts
        // as granted, because canDrawOverlays does not exist there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(ctx)) {
            Analytics.logEvent("GAME_GUIDE_HAVE_OVERLAY")
        }

        if (fragment.matchedItems.isNotEmpty()) {
            Analytics.logEvent("GAME_POP_PROTECT")
            var hasUsage = false
            try {
                // A NameNotFoundException leaves hasUsage false, which routes the tap to the
                // permission dialog.
                val appInfo = ctx.packageManager.getApplicationInfo(ctx.packageName, 0)
                val appOps = ctx.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                hasUsage = appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    appInfo.uid, appInfo.packageName
                ) == AppOpsManager.MODE_ALLOWED
            } catch (e: PackageManager.NameNotFoundException) { e.printStackTrace() }
            if (hasUsage && AppUtils.isNotificationListenerEnabled(ctx)) {
                // Both speed-up flags are stored as true only on this direct path, where the
                // permissions are already granted.
                Analytics.saveBoolean(fragment.requireContext(), "game_sppedup_enable", true)
                Analytics.saveBoolean(fragment.requireContext(), "game_sppedup_notifi_enable", true)
                fragment.openGame()
            } else {
                val dialog = GamePermissionDialog()
                dialog.refreshListener = GuideRefreshListener(fragment)
                // The dialog is attached to the fragment's child manager with an empty tag.
                dialog.show(fragment.childFragmentManager, "")
                Analytics.logEvent("GAME_PERM_POP")
            }
        } else {
            Analytics.logEvent("GAME_POP_SKIP")
        }
    }
}
