/*
 * Reacts to a tap on the home speed-up switch, using the switch's state after the tap. Turning it
 * on with usage-stats and notification-listener access granted starts NotifiListenerService and
 * loads usage stats. Turning it on without them shows GamePermissionDialog with a
 * HomeRefreshListener that repeats the check later. Turning it off resets the app icons, the
 * status text and the action button. In every case the game_sppedup_notifi_enable flag is saved to
 * match the switch.
 */
package app.game

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import antivirus.junkfile.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.game.GSHomeFragment
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService
import app.account.sync.Analytics
import app.billing.AppUtils
import app.game.permission.GamePermissionDialog

class HomeToggleClickListener(private val fragment: GSHomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val checked = fragment.speedupSwitch.isChecked()
        if (checked) {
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
            // If either permission is missing, the user is sent to the dialog instead of the
            // service being started.
            if (hasUsage && AppUtils.isNotificationListenerEnabled(ctx)) {
                // Failures to start the service are caught and printed, so loadUsageStats still
                // runs.
                try {
                    val app = SuApp.getInstance()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(app, Intent(app, NotifiListenerService::class.java))
                    } else {
                        app.startService(Intent(app, NotifiListenerService::class.java))
                    }
                } catch (e: Exception) { e.printStackTrace() }
                fragment.loadUsageStats()
            } else {
                val dialog = GamePermissionDialog()
                dialog.refreshListener = HomeRefreshListener(fragment)
                dialog.show(fragment.childFragmentManager, "")
            }
            // The flag is saved as true on both branches, including when the dialog is shown, so a
            // later HomeRefreshListener read keeps the switch on.
            Analytics.saveBoolean(fragment.requireContext(), "game_sppedup_notifi_enable", true)
        } else {
            // While speed-up is off, every icon gets the notifi_svg drawable and the action button
            // is disabled.
            for (iv in fragment.appIcons) iv.setImageResource(R.drawable.notifi_svg)
            fragment.statusText.setText(R.string.game_speedup_on)
            fragment.actionButton.isEnabled = false
            Analytics.saveBoolean(fragment.requireContext(), "game_sppedup_notifi_enable", false)
        }
    }
}
