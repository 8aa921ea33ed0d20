package app.usage.permission.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import antivirus.cleaner.speedup.junk.R
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity
import app.account.sync.Analytics
import app.permission.check.hasUsageStatsPermission
import viewmodel.base.ViewModelDialogFragment

/**
 * Asks for what the app locker lacks: usage access first, then drawing over other apps. The
 * system screen opens, and the locker comes back once the permission is granted.
 */
class UsagePermissionDialog : ViewModelDialogFragment<UsagePermissionDialogHost>() {

    override fun getViewModelClass() = UsagePermissionDialogHost::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_usage_permission, container, false)
        root.findViewById<Button>(R.id.usage_permission_button)!!.setOnClickListener { requestPermission() }
        return root
    }

    private fun requestPermission() {
        val context = requireContext()
        val intent = if (!context.hasUsageStatsPermission()) {
            Analytics.setReturnActivity(AppLockerActivity::class.java, 4)
            Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        } else {
            Analytics.setReturnActivity(AppLockerActivity::class.java, 1)
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        }
        startActivity(intent)
        dismiss()
    }
}
