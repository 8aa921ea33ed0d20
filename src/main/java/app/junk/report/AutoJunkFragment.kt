/*
 * Settings screen with two rows: the first turns junk-scan notifications on or off, and the second
 * turns automatic junk scanning on or off. Both states live in fields, are mirrored to the
 * switches, are saved through Analytics.putBoolean under fixed keys, and are reloaded in
 * onViewCreated. Turning scanning on needs usage access. When it is missing, the fragment opens a
 * settings screen or a permission prompt and finishes the change in onActivityResult or
 * onRequestPermissionsResult. Turning notifications on while they are blocked system-wide opens
 * the app's notification settings, and the change completes in onResume through
 * AutoCleanFlags.pending.
 */
package app.junk.report

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import antivirus.allatix.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.work.AutoJunkMonitorWork
import app.account.sync.Analytics
import app.junk.scan.CleanConfirmDialog
import app.junk.scan.CleanConfirmDialog.ConfirmCallback
import app.ui.binding.SwitchSettingsBinding
import com.google.android.material.switchmaterial.SwitchMaterial

class AutoJunkFragment : Fragment() {

    /**
     * Mirrors the second switch; the row listener reads it to choose between showing the confirm
     * dialog and enabling right away.
     */
    var scanEnabled = false
    /**
     * Mirrors the first switch; decides whether a click on the first row turns notifications on or
     * off.
     */
    var notiEnabled = false

    /**
     * Assigned in onCreateView; every method below touches it, so none may run before the view
     * exists.
     */
    private lateinit var binding: SwitchSettingsBinding

    private fun disableNotification() {
        notiEnabled = false
        binding.firstSwitch.isChecked = false
        Analytics.putBoolean(context, "AUTO_JUNK_SCAN_NOTI_SET", false)
    }

    private fun enableNotification() {
        notiEnabled = true
        binding.firstSwitch.isChecked = true
        Analytics.putBoolean(context, "AUTO_JUNK_SCAN_NOTI_SET", true)
    }

    /**
     * Cancels all work with the monitor tag; an exception from WorkManager is ignored, so the
     * stored flag and switch still read off.
     */
    private fun disableAutoJunk() {
        scanEnabled = false
        binding.secondSwitch.isChecked = false
        Analytics.putBoolean(context, "AUTO_JUNK_SCAN_SET", false)
        try {
            WorkManager.getInstance(SuApp.getInstance()).cancelAllWorkByTag("AutoJunkMonitorWork")
        } catch (ignored: Exception) {
        }
    }

    /**
     * Turning scanning on also turns notifications on, but only if the system currently allows
     * notifications for the app.
     */
    private fun enableAutoJunk() {
        scanEnabled = true
        binding.secondSwitch.isChecked = true
        Analytics.putBoolean(context, "AUTO_JUNK_SCAN_SET", true)
        if (NotificationManagerCompat.from(SuApp.getInstance()).areNotificationsEnabled()) {
            enableNotification()
        }
        // Cancelling by tag before enqueuing replaces any earlier request with this tag instead of
        // adding a second monitor run.
        try {
            WorkManager.getInstance(SuApp.getInstance()).cancelAllWorkByTag("AutoJunkMonitorWork")
        } catch (ignored: Exception) {
        }
        val scanWork = OneTimeWorkRequest.Builder(AutoJunkMonitorWork::class.java).addTag("AutoJunkMonitorWork").build()
        WorkManager.getInstance(SuApp.getInstance()).enqueue(scanWork)
    }

    /**
     * Builds the binding by hand: each view is looked up in turn, and the first missing one is
     * reported by resource name in a NullPointerException. The root must also be a LinearLayout or
     * the cast fails.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = layoutInflater.inflate(R.layout.switch_settings, null, false)
        val id: Int
        val swFirst: SwitchMaterial? = root.findViewById(R.id.firstSwitch)
        if (swFirst != null) {
            val swSecond: SwitchMaterial? = root.findViewById(R.id.secondSwitch)
            if (swSecond != null) {
                val firstRow: RelativeLayout? = root.findViewById(R.id.firstRow)
                if (firstRow != null) {
                    val secondRow: RelativeLayout? = root.findViewById(R.id.secondRow)
                    if (secondRow != null) {
                        val rootLayout = root as LinearLayout
                        binding = SwitchSettingsBinding(rootLayout, swFirst, swSecond, firstRow, secondRow)
                        return rootLayout
                    } else {
                        id = R.id.secondRow
                    }
                } else {
                    id = R.id.firstRow
                }
            } else {
                id = R.id.secondSwitch
            }
        } else {
            id = R.id.firstSwitch
        }
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }

    /**
     * Handles clicks on the second row. When scanning is on, it shows CleanConfirmDialog: confirm
     * keeps scanning on and cancel turns it off. When scanning is off, it enables at once if usage
     * access is present, and otherwise asks for access.
     */
    private class AutoCleanToggleClickListener(private val fragment: AutoJunkFragment) :
        View.OnClickListener {

        override fun onClick(view: View?) {
            if (fragment.scanEnabled) {
                // already enabled — ask to disable
                CleanConfirmDialog(fragment.requireContext(), AutoJunkFragment.ScanToggleCallback(fragment)).show()
                return
            }
            if (Analytics.hasUsageAccess(fragment.requireContext())) {
                fragment.enableAutoJunk()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fragment.startActivityForResult(Intent("android.settings.USAGE_ACCESS_SETTINGS"), 1)
            } else {
                ActivityCompat.requestPermissions(fragment.activity!!,
                    arrayOf("android.permission.PACKAGE_USAGE_STATS"), 2)
            }
        }
    }

    private class NotificationToggleClickListener(private val fragment: AutoJunkFragment) :
        View.OnClickListener {

        override fun onClick(view: View?) {
            if (!fragment.notiEnabled) {
                if (NotificationManagerCompat.from(SuApp.getInstance()).areNotificationsEnabled()) {
                    fragment.enableNotification()
                } else {
                    // Marks the request so onResume can finish enabling once the user returns. The
                    // flag stays set if they come back without allowing notifications.
                    AutoCleanFlags.pending = true
                    // Both the app_package/app_uid extras and the APP_PACKAGE extra are supplied;
                    // different platform versions read different ones.
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("app_package", fragment.activity!!.packageName)
                        .putExtra("app_uid", fragment.activity!!.applicationInfo.uid)
                        .putExtra("android.provider.extra.APP_PACKAGE", fragment.activity!!.packageName)
                    fragment.startActivity(intent)
                }
            } else {
                fragment.disableNotification()
            }
        }
    }

    /**
     * Bridges the confirm dialog back to the fragment: confirm runs enableAutoJunk again, which
     * also re-queues the monitor work, and cancel turns scanning off.
     */
    private class ScanToggleCallback(private val fragment: AutoJunkFragment) :
        ConfirmCallback {

        override fun onConfirm() {
            fragment.enableAutoJunk()
        }

        override fun onCancel() {
            fragment.disableAutoJunk()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED; an empty result array counts as
            // refused.
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                enableAutoJunk()
            } else {
                disableAutoJunk()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not consulted; access is checked again directly, and the setting follows
        // that check.
        if (requestCode == 1) {
            if (Analytics.hasUsageAccess(requireContext())) {
                enableAutoJunk()
            } else {
                disableAutoJunk()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Completes a notification enable begun in the row listener once notifications are
        // allowed, then clears the shared flag.
        if (AutoCleanFlags.pending && NotificationManagerCompat.from(SuApp.getInstance()).areNotificationsEnabled()) {
            enableNotification()
            AutoCleanFlags.pending = false
        }
        // While notifications are blocked at system level, every resume forces the stored
        // notification setting and the first switch off.
        if (!NotificationManagerCompat.from(SuApp.getInstance()).areNotificationsEnabled()) {
            Analytics.putBoolean(context, "AUTO_JUNK_SCAN_NOTI_SET", false)
            binding.firstSwitch.isChecked = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackScreen("AUTOCL_PAGE")
        // Restores both states from storage so the fields and switches agree before any click is
        // handled.
        scanEnabled = Analytics.getBoolean(context, "AUTO_JUNK_SCAN_SET")
        notiEnabled = Analytics.getBoolean(context, "AUTO_JUNK_SCAN_NOTI_SET")
        binding.secondSwitch.isChecked = scanEnabled
        binding.firstSwitch.isChecked = notiEnabled
        // Listeners go on the whole rows: the second row drives scanning and the first drives
        // notifications.
        binding.secondRow.setOnClickListener(AutoCleanToggleClickListener(this))
        binding.firstRow.setOnClickListener(NotificationToggleClickListener(this))
    }
}
