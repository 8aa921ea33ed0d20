/*
 * Shows a bottom sheet asking for usage access and notification listener access, with one row for
 * each grant that is still missing. onViewCreated and onResume both check the two grants: usage
 * access through AppOpsManager for this package's uid, and notification access through
 * FileTypeUtils. onViewCreated also attaches click listeners and logs an event for each missing
 * row. onUsageAccessPermitClicked and onNotifiPermitClicked open the matching system settings
 * screen and schedule a follow-up action 600 ms later. onResume rechecks when the user returns,
 * and onDismiss saves both results as flags and then calls the RefreshListener.
 */
package antivirus.allatix.ram.cleaner.game.permissiondialog

import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.DialogGsUsagePermissionBinding
import antivirus.junkfile.ram.cleaner.notifi.GuideActivity
import app.common.core.base.game.permission.NotifiAccessClickListener
import app.common.core.base.game.permission.UsageAccessClickListener
import app.common.core.base.game.permission.UsagePermitDelayedTask
import app.account.sync.Analytics
import engine.app.shared.core.file.util.FileTypeUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.safedk.android.utils.Logger

class GSUsageAccessPermissionDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and read by the later lifecycle methods; checkNull uses
     * isInitialized so the click handlers never touch it before inflation.
     */
    lateinit var binding: DialogGsUsagePermissionBinding

    // True when the fragment is detached or its view is not ready yet
    private val checkNull: Boolean
        get() = context == null || activity == null || view == null || !this::binding.isInitialized || binding.root == null || binding.root.rootView == null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2131886323)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DialogGsUsagePermissionBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Starts as false, so a NameNotFoundException leaves usage access counted as not granted.
        var hasUsageStatsPermission = false
        val context = requireContext()
        try {
            val packageManager = context.packageManager
            val info = packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts as
            // granted, so MODE_DEFAULT or MODE_IGNORED both read as false.
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                info.uid, info.packageName
            )
            hasUsageStatsPermission = mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val isNotificationEnabled = FileTypeUtils.isNotificationListenerEnabled(requireContext())
        // Both flags become true only when both grants hold. For example, usage access granted but
        // notification access off writes false to both keys.
        if (hasUsageStatsPermission && isNotificationEnabled) {
            Analytics.saveBoolean(requireContext(), "game_sppedup_notifi_enable", true)
            Analytics.saveBoolean(requireContext(), "game_sppedup_enable", true)
        } else {
            Analytics.saveBoolean(requireContext(), "game_sppedup_notifi_enable", false)
            Analytics.saveBoolean(requireContext(), "game_sppedup_enable", false)
        }

        // Runs after the flags are saved, so the listener sees the updated values. With no
        // listener set, nothing is notified.
        mListener?.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        var hasUsageStatsPermission = false
        val context = requireContext()
        try {
            val packageManager = context.packageManager
            val info = packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                info.uid, info.packageName
            )
            hasUsageStatsPermission = mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val isNotificationEnabled = FileTypeUtils.isNotificationListenerEnabled(requireContext())
        // Rechecked here because the user may be returning from a settings screen. Only visibility
        // changes; the listeners attached in onViewCreated stay in place.
        if (hasUsageStatsPermission) {
            binding.usageAccessRl.visibility = View.GONE
        } else {
            binding.usageAccessRl.visibility = View.VISIBLE
        }
        if (isNotificationEnabled) {
            binding.notifiAccessRl.visibility = View.GONE
        } else {
            binding.notifiAccessRl.visibility = View.VISIBLE
        }

        // Once both grants hold, the sheet closes itself, which in turn runs onDismiss and saves
        // the flags.
        if (hasUsageStatsPermission && isNotificationEnabled) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var hasUsageStatsPermission = false
        val context = requireContext()
        try {
            val packageManager = context.packageManager
            val info = packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                info.uid, info.packageName
            )
            hasUsageStatsPermission = mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val isNotificationEnabled = FileTypeUtils.isNotificationListenerEnabled(requireContext())
        if (hasUsageStatsPermission) {
            binding.usageAccessRl.visibility = View.GONE
        } else {
            binding.usageAccessRl.visibility = View.VISIBLE
            // A listener is attached only while the row is shown, so a row that was already
            // granted at view creation never gets one.
            binding.usageAccessRl.setOnClickListener(
                UsageAccessClickListener(
                    this
                )
            )
            // Logged once per view creation for each missing grant, not again on resume.
            Analytics.logEvent("GAME_PERM_POP", "USAGE")
        }
        if (isNotificationEnabled) {
            binding.notifiAccessRl.visibility = View.GONE
        } else {
            binding.notifiAccessRl.visibility = View.VISIBLE
            binding.notifiAccessRl.setOnClickListener(
                NotifiAccessClickListener(this)
            )
            Analytics.logEvent("GAME_PERM_POP", "NOTI")
        }
    }

    /**
     * Set through setOnRefreshListener; if it stays null, onDismiss notifies no one.
     */
    private var mListener: RefreshListener? = null

    fun onNotifiPermitClicked() {
        // Returns early when the fragment is detached or its binding is not ready, so a late click
        // does nothing.
        if (checkNull) return
        val context = requireContext()
        try {
            // Both branches start an intent with the same action string, so the SDK level does not
            // change which screen opens.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                val intent =
                    Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                startActivityFromContext(context, intent)
            } else {
                val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                startActivityFromContext(context, intent)
            }
            // Runs on the main looper 600 ms after the settings screen is launched, using the
            // context captured above. It still runs if the fragment goes away in the meantime.
            Handler(Looper.getMainLooper()).postDelayed({
                GuideActivity.start(context)
            }, 600)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnRefreshListener(listener: RefreshListener?) {
        mListener = listener
    }

    interface RefreshListener {
        fun onRefresh()
    }

    fun onUsageAccessPermitClicked() {
        if (checkNull) return
        try {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            // NEW_TASK together with CLEAR_TASK opens settings in a task cleared of any activities
            // already in it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
            startActivityFromFragment(this, intent)
            // The task receives this fragment and runs on the main thread 600 ms after the
            // settings screen starts.
            Handler(Looper.getMainLooper()).postDelayed(
                UsagePermitDelayedTask(
                    this
                ), 600
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun startActivityFromContext(context: Context, intent: Intent?) {
            // The log line is written before the null check, so it appears even when no activity
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            // A null intent returns silently instead of starting anything.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivityFromFragment(fragment: Fragment, intent: Intent?) {
            // Same pattern as startActivityFromContext, but it starts through the fragment, which
            // must still be attached to its host.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
