/*
 * Bottom sheet that asks for two grants: usage-stats access, read through AppOpsManager, and
 * notification-listener access, read through AppUtils. Each grant has a pane that is visible only
 * while that grant is missing. onViewCreated sets the click handlers and logs which prompt
 * appeared, and onResume re-checks each time the sheet returns to the front and dismisses it once
 * both grants are present. onDismiss stores the combined result in two flags and then calls
 * refreshListener. binding is set in onCreateView and read with !! after that.
 */
package app.game.permission

import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import antivirus.allatix.ram.cleaner.R

import app.account.sync.Analytics
import app.billing.AppUtils
import app.ui.binding.AbstractPaneDataBinding

class GamePermissionDialog : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    /**
     * Null until onCreateView runs; isViewDestroyed checks it along with the root view chain.
     */
    var binding: AbstractPaneDataBinding? = null
    /**
     * Optional; every dismissal calls it, whether or not the grants were given.
     */
    var refreshListener: RefreshListener? = null

    interface RefreshListener {
        fun onRefresh()
    }

    val isViewDestroyed: Boolean
        get() = context == null || activity == null || view == null ||
                    binding == null || binding!!.root == null || binding!!.root.rootView == null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AbstractPaneDataBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        var isUsageOk: Boolean
        try {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // checkOpNoThrow returns a mode instead of throwing, and only MODE_ALLOWED counts, so
            // MODE_IGNORED or MODE_DEFAULT both leave the usage pane showing.
            val mode = appOpsManager.checkOpNoThrow("android:get_usage_stats",
                applicationInfo.uid, applicationInfo.packageName)
            isUsageOk = mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            isUsageOk = false
        }
        val isNotiOk = AppUtils.isNotificationListenerEnabled(requireContext())

        if (isUsageOk) {
            // GONE removes the pane from layout, so a single missing grant leaves only its own
            // pane on screen.
            binding!!.rightPane.visibility = View.GONE
        } else {
            binding!!.rightPane.visibility = View.VISIBLE
            binding!!.rightPane.setOnClickListener(UsageAccessClickListener(this))
            // Logged once per view creation for each grant that is missing.
            Analytics.logEvent("GAME_PERM_POP", "USAGE")
        }

        if (isNotiOk) {
            binding!!.leftPane.visibility = View.GONE
        } else {
            binding!!.leftPane.visibility = View.VISIBLE
            binding!!.leftPane.setOnClickListener(NotificationClickListener(this))
            Analytics.logEvent("GAME_PERM_POP", "NOTI")
        }
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        var isUsageOk: Boolean
        try {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow("android:get_usage_stats",
                applicationInfo.uid, applicationInfo.packageName)
            isUsageOk = mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            isUsageOk = false
        }
        val isNotiOk = AppUtils.isNotificationListenerEnabled(requireContext())

        // Only visibility changes here; the click listeners set in onViewCreated stay attached.
        if (isUsageOk) {
            binding!!.rightPane.visibility = View.GONE
        } else {
            binding!!.rightPane.visibility = View.VISIBLE
        }

        if (isNotiOk) {
            binding!!.leftPane.visibility = View.GONE
        } else {
            binding!!.leftPane.visibility = View.VISIBLE
        }

        // Both grants present means nothing is left to ask, so the sheet closes itself and
        // onDismiss runs.
        if (isUsageOk && isNotiOk) {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // requireContext throws if the fragment is already detached when the dismissal arrives.
        val context = requireContext()
        var isUsageOk: Boolean
        try {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow("android:get_usage_stats",
                applicationInfo.uid, applicationInfo.packageName)
            isUsageOk = mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            isUsageOk = false
        }
        val isNotiOk = AppUtils.isNotificationListenerEnabled(requireContext())

        // Both flags get the same value, true only when both grants are present, so granting just
        // one still stores false.
        if (isUsageOk && isNotiOk) {
            Analytics.putBoolean(requireContext(), "game_sppedup_notifi_enable", true)
            Analytics.putBoolean(requireContext(), "game_sppedup_enable", true)
        } else {
            Analytics.putBoolean(requireContext(), "game_sppedup_notifi_enable", false)
            Analytics.putBoolean(requireContext(), "game_sppedup_enable", false)
        }

        if (refreshListener != null) {
            refreshListener!!.onRefresh()
        }
    }
}
