/*
 * Builds a screen with two switches. The second reflects the start_auto_virus_scan preference, and
 * the first reflects start_auto_virus_scan_notification, which is forced off whenever the system
 * blocks notifications. Click handling for the icon and both rows is passed to listener classes
 * that receive the row, the binding or the activity. Leaving by back logs one event for each
 * option that is on.
 */
package antivirus.allatix.ram.cleaner.protect.autoscan

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent

import androidx.core.app.NotificationManagerCompat

import com.safedk.android.analytics.brandsafety.DetectTouchUtils

import antivirus.cleaner.speedup.junk.R

import app.account.sync.Analytics
import app.home.ui.FirstRunActivity
import app.autoscan.ui.AutoVirusSwitchListener
import app.autoscan.ui.AutoVirusToggleListener
import app.autoscan.ui.ScanActivityClickListener
import app.ui.binding.VirusItemBinding

class AutoVirusScanActivity : FirstRunActivity() {
    /**
     * When true, the next onResume that finds notifications enabled turns the notification option
     * on and clears this flag. This class only ever sets it to false.
     */
    var pendingNotificationCheck = false

    private val binding : VirusItemBinding by  lazy {
        VirusItemBinding.bind(layoutInflater.inflate(R.layout.auto_virus_scan, null, false))
    }
    fun finishWithReport() {
        // Both flags come from the private file_pref store, and each option that is on logs its
        // own event before the activity closes.
        val notificationScanOn = getSharedPreferences("file_pref", Context.MODE_PRIVATE).getBoolean("start_auto_virus_scan_notification", false)
        if (getSharedPreferences("file_pref", Context.MODE_PRIVATE).getBoolean("start_auto_virus_scan", false)) {
            Analytics.logEvent("AUTOSEC_ON")
        }
        if (notificationScanOn) {
            Analytics.logEvent("AUTOSEC_NOTI_ON")
        }
        finish()
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finishWithReport()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Analytics.logEvent("AUTOSEC_PAGE")
        binding.iconImage.setOnClickListener(ScanActivityClickListener(this))
        binding.secondItem.also {
            // This switch is set from the stored preference only once, in onCreate, while the
            // first item's switch is refreshed on every onResume.
            it.switch.isChecked = Analytics.getBooleanPref(it.context, "start_auto_virus_scan")
            it.setOnItemClickListener(AutoVirusSwitchListener(it, binding))
            binding.firstItem.setOnItemClickListener(AutoVirusToggleListener(binding.firstItem, this))
        }
    }

    override fun onResume() {
        super.onResume()
        // The preference is written true together with the switch, so the re-sync below keeps the
        // switch checked.
        if (pendingNotificationCheck && NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.firstItem.also {
                it.switch.isChecked = true
                Analytics.putBooleanPref(this, "start_auto_virus_scan_notification",  true)
            }
            pendingNotificationCheck = false
        }

        // This runs whatever the flag holds: if notifications are disabled, the switch and the
        // stored preference are both forced off, so the option cannot stay on without permission.
        binding.firstItem.also {
            if (NotificationManagerCompat.from(it.context).areNotificationsEnabled()) {
                it.switch.isChecked = Analytics.getBooleanPref(it.context, "start_auto_virus_scan_notification")
            } else {
                it.switch.isChecked = false
                Analytics.putBooleanPref(it.context, "start_auto_virus_scan_notification",  false)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch event goes to DetectTouchUtils before normal dispatch, and the returned
        // result is the normal dispatch result.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", ev)
        return super.dispatchTouchEvent(ev)
    }
}
