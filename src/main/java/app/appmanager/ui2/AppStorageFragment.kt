/*
 * Lists installed apps with their sizes and drives an uninstall button. onStart first checks usage
 * access; if it is missing and a usage-access settings screen exists, it shows UsageAccessDialog
 * and stops there. Otherwise the first start runs AppListLoader on SuApp's executor with a
 * SelectionCallback, and later starts only rebuild the view through refreshList. updateCleanButton
 * derives the button's label and enabled state from pendingItems. While needsRefresh is set, each
 * resume shows the overlay and runs UninstallRefreshTask a second later on mainHandler, whose
 * queue onDestroy clears.
 */
package app.appmanager.ui2

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import antivirus.allatix.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity
import app.account.sync.Analytics
import app.appmanager.ui.AppAdapter
import app.appmanager.ui.AppInfo
import app.appmanager.ui.AppListLoader
import app.appmanager.ui.PackageSizer
import app.appmanager.ui.UsageAccessDialog
import app.junk.scan.JunkManager
import app.util.ViewUtils

class AppStorageFragment : Fragment() {
    /**
     * Set in onAttach; every method using it must run after attach or the lateinit read throws.
     */
    lateinit var hostContext: Context

    /**
     * Optional; each use null-checks it, and showOverlay is called before a load or a delayed
     * refresh.
     */
    @JvmField var callback: AppManagerActivity.OverlayListener? = null

    lateinit var countView: TextView
    lateinit var sizeView: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var cleanButton: TextView

    /**
     * Null means the list was never loaded, which onStart uses to pick loading over redrawing; an
     * empty list shows zero counters.
     */
    @JvmField var items: MutableList<AppInfo?>? = null
    @JvmField val pendingItems: MutableList<AppInfo?> = ArrayList<AppInfo?>()

    @JvmField var adapter: AppAdapter? = null
    /**
     * Read only in onResume; while true, every resume schedules another refresh.
     */
    @JvmField var needsRefresh = false

    /**
     * Posts to the main thread; onDestroy empties its queue so a delayed refresh cannot run after
     * the fragment is destroyed.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.hostContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.creativepro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertions make a layout missing any of these ids fail here.
        countView = view.findViewById<TextView>(R.id.security_layout)!!
        sizeView = view.findViewById<TextView>(R.id.dismiss)!!
        recyclerView = view.findViewById<RecyclerView>(R.id.audio_status)!!
        cleanButton = view.findViewById<TextView>(R.id.undonate_btn)!!
        cleanButton.setOnClickListener(UninstallClickListener(this))
        Analytics.logEvent("APP_ENTER")
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, including a refresh posted less
        // than 1000 ms earlier.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            if (callback != null) {
                callback!!.showOverlay()
            }
            mainHandler.postDelayed(UninstallRefreshTask(this), 1000)
        }
    }

    override fun onStart() {
        super.onStart()

        // Usage access is granted when the app op is allowed for this app
        val hasPermission = try {
            val appInfo = this.hostContext.packageManager.getApplicationInfo(this.hostContext.packageName, 0)
            val appOps = this.hostContext.getSystemService("appops") as AppOpsManager
            appOps.checkOpNoThrow("android:get_usage_stats", appInfo.uid, appInfo.packageName) == 0
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
        if (!hasPermission) {
            val pm: PackageManager = this.hostContext.getPackageManager()
            val intent = Intent("android.settings.USAGE_ACCESS_SETTINGS")
            val activities = ArrayList<ResolveInfo>()
            try {
                // A failing query is treated like finding no matching activity.
                activities.addAll(pm.queryIntentActivities(intent, 0x10000))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val hasUsageActivity = activities.size > 0
            // The dialog is shown only when a settings screen exists to send the user to;
            // otherwise loading goes ahead without the permission.
            if (hasUsageActivity) {
                val dialog: UsageAccessDialog = UsageAccessDialog(this.hostContext)
                dialog.show()
                Analytics.logEvent("APP_PERM_POP")
                // Loading is skipped; because onStart runs again when the fragment returns to the
                // foreground, the check and load are retried then.
                return
            }
        }
        // The list loads only once; later starts reuse items.
        if (items == null) {
            if (callback != null) {
                callback!!.showOverlay()
            }
            val size = PackageSizer.getInstance()
            val loader = AppListLoader(size, this.hostContext, SelectionCallback(this))
            val app = SuApp.getInstance()
            // The loader runs on the executor, off the main thread.
            app.executor.execute(loader)
        } else {
            refreshList()
        }
    }

    fun refreshList() {
        // For a null or empty list the counters show zero in color j4 and the adapter is left as
        // it was.
        if (items == null || items!!.size == 0) {
            countView.setText(" (0)")
            sizeView.setText("0KB")
            ViewUtils.applyTextColor(this.hostContext, R.color.j4, countView)
            ViewUtils.applyTextColor(this.hostContext, R.color.j4, sizeView)

            return
        }

        countView.setText(" (" + items!!.size + ")")
        sizeView.setText(totalSizeText)

        // A new adapter is built on every call and replaces the previous one.
        val adapter = AppAdapter(this.hostContext, items, false, true)
        this.adapter = adapter
        adapter.listener = SelectionListener(this)

        recyclerView.setLayoutManager(LinearLayoutManager(this.hostContext))
        recyclerView.setAdapter(adapter)
        val itemAnimator = recyclerView.getItemAnimator() as SimpleItemAnimator?
        if (itemAnimator != null) {
            // Change animations are off so item updates redraw in place without a cross-fade.
            itemAnimator.setSupportsChangeAnimations(false)
        }

        ViewUtils.applyTextColor(this.hostContext, R.color.main_main_button_color, sizeView)
        ViewUtils.applyTextColor(this.hostContext, R.color.main_main_button_color, countView)
    }

    /**
     * The clean button's label and enabled state follow pendingItems: their byte total, e.g. 1000
     * and 2500 give 3500, which formatSize turns into the bracketed suffix.
     */
    fun updateCleanButton() {
        var totalSize = 0L
        for (pending in pendingItems) {
            totalSize += pending!!.size
        }
        var defaultText = hostContext.resources.getString(R.string.app_uninstall_button)
        if (pendingItems.size > 0) {
            defaultText += " [" + JunkManager.getInstance().formatSize(totalSize) + "]"
        }
        cleanButton.text = defaultText
        cleanButton.isEnabled = pendingItems.size > 0
    }

    /**
     * Sums every item's size, e.g. apps of 10, 20 and 30 MB give 60 MB before formatting. It
     * asserts items is non-null, which holds in refreshList after its empty check.
     */
    val totalSizeText : String
        get()  {
            var total = 0L
            for (item in items!!) {
                total += item!!.size
            }
            return JunkManager.getInstance().formatSize(total)
        }


    companion object {
        val DEFAULT_STATE: Int = 0
    }
}
