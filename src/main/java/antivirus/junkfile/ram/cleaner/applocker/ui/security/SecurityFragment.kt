/*
 * Lists apps with lock toggles and keeps the locker service running when the needed permissions
 * are present. It shows AppLockerActivity's cached apps immediately if there are any, otherwise it
 * shows a loading bar until the view model's app list arrives. It checks usage-stats and overlay
 * permissions, logs one analytics event for each result, and starts AppLockerService only when
 * both are granted. Each toggle runs a lock or unlock action asynchronously, records it in the
 * view model's tasks, and repeats the service start check.
 */
package antivirus.junkfile.ram.cleaner.applocker.ui.security

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import antivirus.cleaner.speedup.junk.R
import app.ui.binding.ListScreenBinding
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.applocker.service.AppLockerService
import viewmodel.base.ViewModelFragment
import app.usage.permission.dialog.UsagePermissionDialog
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity
import app.permission.check.hasAllPermissions
import app.permission.check.hasOverlayPermission
import app.permission.check.hasUsageStatsPermission
import ui.binding.delegate.ViewBindingDelegate
import antivirus.junkfile.ram.cleaner.extensions.addTo
import app.account.sync.logEvent
import antivirus.junkfile.ram.cleaner.extensions.runAsync

class SecurityFragment : ViewModelFragment<AppLockActionHandler>() {
    private val bindingDelegate = ViewBindingDelegate<SecurityFragment, ListScreenBinding>(R.layout.fragment_security)
    val binding by bindingDelegate
    val appListAdapter = AppLockAdapter(false)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The first access to binding inflates the layout through the delegate, and the adapter is
        // attached before any items are submitted.
        binding.recyclerList.adapter = appListAdapter
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val appsException = AppLockerActivity.cachedApps
        // With an empty cache, EmptyListObserver handles the first list. With a non-empty cache,
        // the items show at once and AppListObserver handles later updates. Both observers stop
        // with the view's lifecycle.
        if (appsException.isEmpty()) {
            binding.loadingBar.show()
            viewModel.appsLiveData.observe(viewLifecycleOwner, EmptyListObserver(this))
        } else {
            appListAdapter.submitItems(appsException)
            binding.loadingBar.hide()
            viewModel.appsLiveData.observe(viewLifecycleOwner, AppListObserver(this))
        }
        appListAdapter.onLockToggle = ::onAppSelected
        activity?.apply {
            // The permission dialog appears every time this runs while any required permission is
            // missing.
            if (!this.hasAllPermissions()) {
                UsagePermissionDialog().show(this.supportFragmentManager, "")
            }
        }
        binding.backgroundImage.setOnClickListener(BackgroundClickListener(this))
        binding.menuButton.setOnClickListener(MenuClickListener(this))

        val applicationContext = requireContext()
        // Stays false if the app's own package lookup fails, so usage access then counts as not
        // granted.
        var isUsageAccessGranted = false
        try {
            val applicationInfo =
                applicationContext.packageManager.getApplicationInfo(applicationContext.packageName, 0)
            val appOpsManager = applicationContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid, applicationInfo.packageName
            )
            // Only MODE_ALLOWED counts. MODE_DEFAULT and MODE_IGNORED are both treated as not
            // granted here.
            isUsageAccessGranted = (mode == AppOpsManager.MODE_ALLOWED)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Defaults to true because canDrawOverlays exists only from API 23, and below that the
        // overlay permission is granted at install time.
        var isCanDrawOverlays = true
        val context = requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isCanDrawOverlays = Settings.canDrawOverlays(context)
        }
        if (isUsageAccessGranted) {
            logEvent("LOCK_PERMI_US_ON")
        } else {
            logEvent("LOCK_PERMI_US_OFF")
        }
        if (isCanDrawOverlays) {
            logEvent("LOCK_PERMI_FL_ON")
        } else {
            logEvent("LOCK_PERMI_FL_OFF")
        }
        // The service is started through the application object, so the start does not depend on
        // this fragment's lifetime.
        if (isCanDrawOverlays && isUsageAccessGranted) {
            val application = SuApp.getInstance()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 a background start must use startForegroundService, and the service
                // must then call startForeground promptly or the system raises an error.
                application.startForegroundService(Intent(application, AppLockerService::class.java))
            } else {
                application.startService(Intent(application, AppLockerService::class.java))
            }
        }
    }


    override fun getViewModelClass(): Class<AppLockActionHandler> {
        return AppLockActionHandler::class.java
    }

    // Toggles the lock state of the selected app once all permissions are granted.
    private fun onAppSelected(item: AppLockItemItemViewState) {
        // If the fragment is detached and activity is null, the toggle does nothing.
        activity?.apply {
            if (!this.hasAllPermissions()) {
                UsagePermissionDialog().show(this.supportFragmentManager, "")
            } else {
                // The action follows the current state: a locked item gets UnlockAppAction, an
                // unlocked one gets LockAppAction plus a LOCK_POP event.
                if (item.isLocked) {
                    addTo(viewModel.tasks, runAsync(UnlockAppAction(viewModel, item)))
                } else {
                    addTo(viewModel.tasks, runAsync(LockAppAction(viewModel, item)))
                    logEvent("LOCK_POP")
                }

                val applicationContext = requireContext()
                // These helper checks replace the direct AppOps query used in onActivityCreated.
                // If the service is already running, starting it again only delivers another start
                // command.
                val usageStatsPermission: Boolean = applicationContext.hasUsageStatsPermission()
                val canShowOverlay = requireContext().hasOverlayPermission()

                if (canShowOverlay && usageStatsPermission) {
                    val application = SuApp.getInstance()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        application.startForegroundService(Intent(application, AppLockerService::class.java))
                    } else {
                        application.startService(Intent(application, AppLockerService::class.java))
                    }
                }
            }
        }
    }
}
