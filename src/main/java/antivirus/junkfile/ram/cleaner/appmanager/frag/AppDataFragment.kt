/*
 * Lists installed apps, lets the user check up to three, and opens the system uninstall screen for
 * each checked app. onStart first checks usage-stats access; if it is missing and the settings
 * screen exists, it shows PermDialog and stops. Otherwise it starts an ApkScanTask on the shared
 * executor, or redraws a list it already holds. The list is handed in through
 * setAppManagerDataList, which posts initList to the main thread. Check changes go from AppAdapter
 * into setCheckList. After an uninstall, isDelete makes onResume recheck, one second later, which
 * checked apps are gone.
 */
package antivirus.junkfile.ram.cleaner.appmanager.frag

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import antivirus.cleaner.speedup.junk.R
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.allatix.ram.cleaner.appmanager.AppAdapter
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity.AppManagerCallBack
import antivirus.allatix.ram.cleaner.appmanager.PermDialog
import app.account.sync.Analytics
import antivirus.junkfile.ram.cleaner.apps.ApkManager
import antivirus.junkfile.ram.cleaner.apps.ApkScanTask
import antivirus.junkfile.ram.cleaner.apps.AppItem
import antivirus.junkfile.ram.cleaner.apps.callback.ApkScanCallback
import antivirus.junkfile.ram.cleaner.device.packages.InstalledAppChecker
import antivirus.junkfile.ram.cleaner.common.SizeFormatter

class AppDataFragment : Fragment() {
    private var iAppManagerCallBack: AppManagerCallBack? = null
    private lateinit var mRvList: RecyclerView
    private lateinit var mTvSize: TextView
    private lateinit var mTvNum: TextView
    private lateinit var mTvUninstall: TextView
    /**
     * Checked apps in the order they were checked; index 0 is the oldest, and setCheckList drops
     * it first.
     */
    private val mAppCheckList = ArrayList<AppItem>()
    /**
     * Null until a list arrives, and onStart uses null to decide whether to scan. The adapter gets
     * this same list, so removals in refreshCheckedApps show after notifyDataSetChanged.
     */
    private var mAppManagerDataList: MutableList<AppItem>? = null
    private var appAdapter: AppAdapter? = null
    /**
     * Set in onAttach; the context!! uses below depend on the fragment having been attached.
     */
    private var context: Context? = null
    /**
     * Set when an uninstall screen is started; onResume checks it, and refreshCheckedApps clears
     * it.
     */
    private var isDelete = false
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Adds the sizes of every listed app and formats the total, e.g. 1,000,000 + 500,000 bytes
     * gives 1,500,000. mAppManagerDataList must be non-null.
     */
    private val speedSize: String
        get() {
            var size: Long = 0
            for (appItem in mAppManagerDataList!!) {
                size += appItem.size
            }
            return SizeFormatter.getInstance().formatSize(size)
        }

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must contain the tv_num, tv_size, rv_list and tv_uninstall views that init
        // looks up.
        val layout = R.layout.fragment_large_file_clean
        return inflater.inflate(layout, container, false)
    }


    private fun init(rootView: View) {
        mTvNum = rootView.findViewById(R.id.tv_num)
        mTvSize = rootView.findViewById(R.id.tv_size)
        mRvList = rootView.findViewById(R.id.rv_list)
        mTvUninstall = rootView.findViewById(R.id.tv_uninstall)
        mTvUninstall.setOnClickListener { unInstallApks() }
    }

    private fun initList() {
        // A null or empty list shows zero in gray and sets no adapter, so appAdapter stays null.
        if (mAppManagerDataList != null && mAppManagerDataList!!.size != 0) {
            mTvNum.text = " (" + mAppManagerDataList!!.size + ")"
            mTvSize.text = speedSize
            // A new adapter is built on each call, and onStart calls initList on every start once
            // data exists.
            appAdapter = AppAdapter(context!!, mAppManagerDataList!!, false, true)
            appAdapter!!.setIAppItemChek { appItem -> setCheckList(appItem) }
            mRvList.layoutManager = LinearLayoutManager(context!!)
            mRvList.adapter = appAdapter
            val itemAnimator = mRvList.itemAnimator
            if (itemAnimator != null) {
                // With change animations off, rows are not cross-faded when notifyDataSetChanged
                // rebinds them after a check change.
                val simpleItemAnimator = itemAnimator as SimpleItemAnimator
                simpleItemAnimator.supportsChangeAnimations = false
            }
            mTvSize.setTextColor(ContextCompat.getColor(context!!, R.color.red))
            mTvNum.setTextColor(ContextCompat.getColor(context!!, R.color.red))
        } else {
            mTvNum.text = " (0)"
            mTvSize.text = "0KB"
            mTvNum.setTextColor(ContextCompat.getColor(context!!, R.color.gray))
            mTvSize.setTextColor(ContextCompat.getColor(context!!, R.color.gray))
        }
    }

    private fun refreshList() {
        if (iAppManagerCallBack != null) {
            iAppManagerCallBack!!.showLoading()
        }
        // Runs refreshCheckedApps one second later on the main thread, with loading shown until it
        // calls hideLoading.
        Handler(Looper.getMainLooper()).postDelayed({ this.refreshCheckedApps() }, 1000)
    }

    private fun setCheckList(appItem: AppItem) {
        // The item's own isChecked flag decides whether it is added to or removed from the checked
        // list.
        if (appItem.isChecked) {
            mAppCheckList.add(appItem)
        } else {
            mAppCheckList.remove(appItem)
        }
        // At most three apps can be selected; the oldest selection is dropped
        if (mAppCheckList.size > 3) {
            // Drops and unchecks the oldest pick and rebinds every row, e.g. checking A, B, C, D
            // leaves B, C, D with A unchecked.
            mAppCheckList.removeAt(0).isChecked = false
            appAdapter!!.notifyDataSetChanged()
            Toast.makeText(context!!, R.string.more_than_3_important_app_warn, Toast.LENGTH_SHORT)
                .show()
        }
        // Totals the checked sizes, so the button reads the uninstall string followed by the
        // formatted sum in brackets.
        var size: Long = 0
        for (appItem1 in mAppCheckList) {
            size += appItem1.size
        }
        val uninstallString = context!!.resources.getString(R.string.uninstall)
        if (mAppCheckList.size > 0) {
            val name = uninstallString + " [" + SizeFormatter.getInstance().formatSize(size) + "]"
            mTvUninstall.text = name
        } else {
            mTvUninstall.text = uninstallString
        }
        // With nothing checked, the button shows the plain string and is disabled.
        mTvUninstall.isEnabled = mAppCheckList.size > 0
    }

    private fun unInstallApks() {
        // Starts one ACTION_DELETE screen per checked app. Each event is logged when its screen
        // starts, before the user confirms. The checked list is left as it is, and
        // refreshCheckedApps prunes it later.
        for (appItem in mAppCheckList) {
            val intent = Intent(Intent.ACTION_DELETE)
            intent.data = Uri.parse("package:" + appItem.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            isDelete = true
            Analytics.logEvent("APP_UNINSTALL_SUC")
        }
    }

    /**
     * The list is stored at once, while hideLoading and initList run on the main thread through
     * mHandler, so this can be called from the scan's worker thread.
     */
    fun setAppManagerDataList(appManagerDataList: MutableList<AppItem>) {
        mAppManagerDataList = appManagerDataList
        mHandler.post {
            if (iAppManagerCallBack != null) {
                iAppManagerCallBack!!.hideLoading()
            }
            initList()
        }
        Analytics.logEvent("APP_SCAN_SUC")
    }

    fun refreshCheckedApps() {
        if (mAppCheckList.size > 0) {
            var needsRefresh = false
            // Loops over a copy because mAppCheckList is changed inside the loop.
            for (file in ArrayList(mAppCheckList)) {
                // Apps that are still installed stay checked, so a cancelled uninstall keeps its
                // selection.
                if (!InstalledAppChecker.getInstance().isInstalled(file.packageName)) {
                    mAppManagerDataList!!.remove(file)
                    mAppCheckList.remove(file)
                    needsRefresh = true
                }
            }
            if (needsRefresh) {
                Toast.makeText(context!!, R.string.not_installed_app, Toast.LENGTH_SHORT).show()
            }
            // A null adapter means the list was never shown, so the counters are left untouched.
            if (appAdapter != null) {
                mTvNum.text = " (" + mAppManagerDataList!!.size + ")"
                mTvSize.text = speedSize
                appAdapter!!.notifyDataSetChanged()
            }
        }
        // Always hides loading to match the showLoading in refreshList, even when nothing was
        // checked.
        if (iAppManagerCallBack != null) {
            iAppManagerCallBack!!.hideLoading()
        }
        isDelete = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (isDelete) {
            refreshList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        Analytics.logEvent("APP_ENTER")
    }

    fun setAppManagerCallBack(iAppManagerCallBack: AppManagerCallBack) {
        this.iAppManagerCallBack = iAppManagerCallBack
    }

    override fun onStart() {
        super.onStart()
        // Whether usage stats access has been granted to this app
        val hasUsagePermission = try {
            // A NameNotFoundException for the app's own package counts as not granted.
            val applicationInfo = context!!.packageManager.getApplicationInfo(context!!.packageName, 0)
            val appOpsManager = context!!.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid,
                applicationInfo.packageName
            ) == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
        if (!hasUsagePermission) {
            val packageManager = context!!.packageManager
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            val resolveInfos = ArrayList<ResolveInfo>()
            try {
                // A failed query counts as no matching screen. In that case the code goes on to
                // scan without the permission.
                resolveInfos.addAll(packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Ask for the permission only when the usage access settings screen exists
            if (resolveInfos.size > 0) {
                PermDialog(context!!).show()
                Analytics.logEvent("APP_PERM_POP")
                // Returning here skips the scan until a later onStart, such as after the user
                // comes back from settings.
                return
            }
        }
        Analytics.logEvent("APP_PERM_UAG_SUC")
        // The first start scans in the background behind the loading view; later starts redraw the
        // list already held.
        if (mAppManagerDataList == null) {
            if (iAppManagerCallBack != null) {
                iAppManagerCallBack!!.showLoading()
            }
            // ApkScanCallback(this) links the scan result to this fragment.
            SuApp.getInstance().scheduledExecutorService.execute(ApkScanTask(ApkManager.getInstance(), context!!, ApkScanCallback(this)))
        } else {
            initList()
        }
    }
}
