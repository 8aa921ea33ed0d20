/*
 * Runs when the permission dialog refreshes on the home screen. The switch is reset from the
 * stored game_sppedup_notifi_enable flag. If the switch is on and both usage-stats and
 * notification-listener access are granted, NotifiListenerService is started from the application
 * instance, and then usage stats are reloaded. The saved flag is the state this listener shares
 * with HomeToggleClickListener, which writes it around showing the dialog.
 */
package app.game

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.game.GSHomeFragment
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService
import app.account.sync.Analytics
import app.billing.AppUtils
import app.game.permission.GamePermissionDialog

// --- GSHomeFragment listeners ---
class HomeRefreshListener(private val fragment: GSHomeFragment) : GamePermissionDialog.RefreshListener {

    override fun onRefresh() {
        // The switch follows the persisted flag, so a stored false unchecks it and skips the rest
        // of the method.
        fragment.speedupSwitch.setChecked(Analytics.getBoolean(fragment.requireContext(), "game_sppedup_notifi_enable"))
        if (fragment.speedupSwitch.isChecked()) {
            // This outer try catches any exception from the checks or from starting the service,
            // so loadUsageStats still runs afterwards.
            try {
                val ctx = fragment.requireContext()
                var hasUsage = false
                try {
                    val appInfo = ctx.packageManager.getApplicationInfo(ctx.packageName, 0)
                    val appOps = ctx.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    hasUsage = appOps.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        appInfo.uid, appInfo.packageName
                    ) == AppOpsManager.MODE_ALLOWED
                } catch (e: PackageManager.NameNotFoundException) { e.printStackTrace() }
                if (hasUsage && AppUtils.isNotificationListenerEnabled(ctx) && Analytics.getBoolean(fragment.requireContext(), "game_sppedup_notifi_enable")) {
                    val app = SuApp.getInstance()
                    // From API 26 (O) the service is started through startForegroundService; older
                    // releases use a plain startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(app, Intent(app, NotifiListenerService::class.java))
                    } else {
                        app.startService(Intent(app, NotifiListenerService::class.java))
                    }
                }
            } catch (e: Exception) { e.printStackTrace() }
            // This runs whenever the switch is checked, even if a permission is still missing.
            fragment.loadUsageStats()
        }
    }
}
