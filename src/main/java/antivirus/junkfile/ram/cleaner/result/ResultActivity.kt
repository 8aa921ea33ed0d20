/*
 * Builds the result screen shown after one of the app's tools finishes. The screen has a header
 * row and then suggestion cards for the app's other tools. onResume reads the "rst_tag" extra into
 * resultType, clears the shared items list and adds cards one block at a time. Each block is gated
 * on a stored last-use time, a permission state or a cap of five items, and some blocks hand the
 * activity to scanner callbacks instead. ResultAdapter maps each item's titleId to a view type,
 * and binding the header styles it for resultType, loads a native ad, fills the activity's
 * lateinit view fields and starts NotifiService. onStart counts visits in preferences and
 * onDestroy releases the shared native ad.
 */
package antivirus.junkfile.ram.cleaner.result

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import antivirus.junkfile.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity
import antivirus.junkfile.ram.cleaner.battery.BatteryActivity
import antivirus.junkfile.ram.cleaner.boost.BoostActivity
import antivirus.junkfile.ram.cleaner.home.MainActivity
import antivirus.junkfile.ram.cleaner.notifi.NotifiActivity
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiService
import antivirus.allatix.ram.cleaner.photo.PhotoCompressActivity
import antivirus.allatix.ram.cleaner.protect.ProtectActivity
import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.opensource.svgaplayer.SVGAImageView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger

import app.ads.AdManager
import app.home.ui.FirstRunActivity
import app.selmevio.FileScanner
import app.junk.scan.JunkManager
import app.boost.ui.MemoryInfoHelper
import app.result.AutoCancelClickListener
import app.result.AutoStartClickListener
import app.cleaner.core.modules.result.BackClickListener
import app.result.CleanSizeListener
import app.result.CountAnimationListener
import app.result.SelmeVioResultListener
import app.cleaner.core.modules.result.IgnoreListClickListener
import app.result.ItemListToken
import app.result.ResultAdListener
import app.result.ResultAdCloseListener
import app.result.ResultItem
import app.result.ResultItemClickListener
import app.cleaner.core.modules.result.RiskDetailClickListener
import app.result.ScanResultListener
import app.result.VipTouchListener
import app.billing.AppUtils
import app.billing.StringListTypeToken
import app.account.sync.Analytics
import app.cleaner.core.modules.wifi.WifiInfo
import app.wifi.ui.WifiItemListType

import com.google.gson.JsonSyntaxException
import com.luck.picture.lib.basic.PictureSelectionQueryModel
import com.luck.picture.lib.basic.PictureSelector

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Content depends on intent extras: rst_tag picks the header style, rst_size_tag supplies the
 * figure shown in it, the rst_wifi_* extras describe a Wi-Fi result, and FORM_NOTI_TAG changes
 * what back does.
 */
class ResultActivity : FirstRunActivity() {

    /**
     * Created in onCreate over the same items list the activity fills, so the adapter sees list
     * changes once a notify call is made.
     */
    lateinit var adapter: ResultAdapter
    lateinit var recyclerView: RecyclerView

    /**
     * The single list instance behind the adapter; onResume clears and refills it and
     * ResultAdapter.removeItem deletes from it.
     */
    @JvmField
    val items: MutableList<ResultItem> = ArrayList()

    lateinit var titleText: TextView
    lateinit var pageLayout: FrameLayout
    /**
     * Read from rst_tag on every resume, defaulting to TYPE_VIRUS; both the card filters in
     * onResume and the header binding switch on it.
     */
    @JvmField
    var resultType: Int = 0
    /**
     * Set the first time the cooling header is bound so that later rebinds of the header do not
     * start a second countdown; it lasts as long as this activity instance.
     */
    var coolingStarted: Boolean = false

    /**
     * Preference key under which onStart keeps the running count of visits to this screen.
     */
    var enterCountKey: String = "ENTER_RESULT_COUNT"
    var enterCount: Int = 0

    /**
     * These four views exist only inside the header row and are assigned when the header is bound,
     * so reading any of them before the first header bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adContainer: ViewGroup
    lateinit var bannerLayout: FrameLayout
    lateinit var panelLayout: LinearLayout
    lateinit var svgaImage: SVGAImageView

    /**
     * Replaces the stored intent so that the onResume following a relaunch of this instance reads
     * the new rst_tag and other extras, not the ones from the first launch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is followed by a fresh storage-permission check, because the result code
        // alone does not say whether access was granted; the event logged is the same one used for
        // request code 2.
        if (requestCode == 1 && Analytics.hasStoragePermission(this)) {
            Analytics.logEvent("WALL_POP_RUT_PERM")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first entry is checked: request code 2 with a non-empty grant array whose first
        // result is granted logs the event.
        if (requestCode == 2 && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Analytics.logEvent("WALL_POP_RUT_PERM")
        }
    }

    override fun onBackPressed() {
        // When started from a notification (FORM_NOTI_TAG true), MainActivity is opened before the
        // normal back handling finishes this screen, so the user lands on the main screen.
        if (intent.getBooleanExtra("FORM_NOTI_TAG", false)) {
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this, Intent(this@ResultActivity, MainActivity::class.java))
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only wires views and the adapter; the list stays empty until onResume fills it, and the
        // header views are bound later by the adapter.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)

        // titleText and pageLayout are restyled later from the header bind, depending on
        // resultType.
        recyclerView = findViewById(R.id.recycler_view)
        titleText = findViewById(R.id.tv_title)
        pageLayout = findViewById(R.id.page_layout)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(BackClickListener(this))

        // The adapter receives the activity's own items list by reference, not a copy of it.
        adapter = ResultAdapter(this, items)

        recyclerView.layoutManager = LinearLayoutManager(this)
        // SpacingDecoration adds gaps around each row and leaves the row at position 0 full width.
        recyclerView.addItemDecoration(SpacingDecoration(this))
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        // Runs on every return to the screen, so the list is rebuilt from scratch each time. Each
        // items.size < 5 check counts only the items present at that moment, so the order of the
        // blocks decides which cards are kept once the cap is reached; the wallpaper and photo
        // blocks have no cap check.
        super.onResume()
        resultType = intent.getIntExtra("rst_tag", TYPE_VIRUS)
        items.clear()

        // The header goes first with titleId 2, which getItemViewType maps to SimpleHolder;
        // removeItem refuses position 0, so it stays in place.
        val virusItem: ResultItem = ResultItem()
        virusItem.titleId = 2
        items.add(virusItem)

        adapter.notifyDataSetChanged()

        val lastVirusTime: Long = Analytics.getLong(this, "virus_last_used")
        // Virus card: skipped on the virus result itself and shown only when more than 24 × 60 ×
        // 60 × 1000 = 86,400,000 ms have passed since virus_last_used. A last use 23 hours ago
        // gives 82,800,000 ms, so no card.
        if (items.size < 5 && resultType != TYPE_VIRUS && System.currentTimeMillis() - lastVirusTime > (24 * 60 * 60 * 1000).toLong()) {
            val virusItem = ResultItem()
            virusItem.titleId = R.string.arlp_resul_3_hbp
            virusItem.iconId = R.drawable.ic_resule_p
            virusItem.targetActivity = ProtectActivity::class.java
            // The highlighted part is wrapped in an HTML font tag; CardHolder renders message
            // through Html.fromHtml, which turns that tag into red text.
            virusItem.message = String.format(this.getString(R.string.arlp_resul_vrs_dsbc), "<font color= '#E20303'>" + resources.getString(R.string.arlp_resul_vrs_ntf_1) + "</font>")
            virusItem.buttonText = this.getString(R.string.arlp_resul_prot)
            items.add(virusItem)
            adapter.notifyDataSetChanged()
        }

        val lastBoostTime: Long = Analytics.getLong(this, "boost_last_used")
        // Boost card: 15 × 60 × 1000 = 900,000 ms, a quarter hour, must have passed since
        // boost_last_used.
        if (items.size < 5 && resultType != TYPE_BOOST && System.currentTimeMillis() - lastBoostTime > (15 * 60 * 1000).toLong()) {

            val appTotal = MemoryInfoHelper.getInstance().countUserApps()
            // With zero counted user apps no boost card is added, even when the time gate passes.
            if (appTotal > 0) {
                val boostItem = ResultItem()
                boostItem.titleId = R.string.arlp_rst_qb
                boostItem.iconId = R.drawable.ic_rt_qb
                boostItem.targetActivity = BoostActivity::class.java
                boostItem.message = String.format(this.getString(R.string.arlp_resul_qb_dsbc), "<font color= '#E20303'>" + appTotal + "</font>")
                boostItem.buttonText = this.getString(R.string.arl_tap_qbkill)
                items.add(boostItem)
                adapter.notifyDataSetChanged()
            }
        }

        val lastJunkTime: Long = Analytics.getLong(this, "junk_last_used")
        // Junk card: same quarter-hour gate, but no item is added here; the size scan reports to
        // CleanSizeListener, which gets a fresh AtomicBoolean on each resume.
        if (items.size < 5 && resultType != TYPE_JUNK && System.currentTimeMillis() - lastJunkTime > (15 * 60 * 1000).toLong()) {
            val isCompleted = AtomicBoolean(false)
            JunkManager.getInstance().scanTotalSize(CleanSizeListener(this, isCompleted))
        }

        val lastBatteryTime: Long = Analytics.getLong(this, "battery_last_used")
        // Battery card: the same 900,000 ms gate, measured against battery_last_used.
        if (items.size < 5 && resultType != TYPE_BATTERY && System.currentTimeMillis() - lastBatteryTime > (15 * 60 * 1000).toLong()) {
            val saverItem = ResultItem()
            saverItem.titleId = R.string.arlp_res_bu_prof
            saverItem.iconId = R.drawable.ic_rt_bs
            saverItem.targetActivity = BatteryActivity::class.java
            saverItem.message = String.format(this.getString(R.string.arlp_res_bu_stap_des), "<font color= '#E20303'>" + this.getString(R.string.arlp_res_bu_ma) + "</font>")
            saverItem.buttonText = this.getString(R.string.arlp_res_bu_tu)
            items.add(saverItem)
            adapter.notifyDataSetChanged()
        }

        // Wallpaper card: no size cap and no time gate; it appears whenever the live wallpaper is
        // not active and this is not the wallpaper result. It is the only card built here with
        // selected set to true.
        if (resultType != TYPE_WALL && !DynamicWallpaperService.isLiveWallpaperActive()) {
            val wallpaperItem = ResultItem()
            wallpaperItem.titleId = R.string.arlp_resul_lpc
            wallpaperItem.iconId = R.drawable.ic_wall_p
            wallpaperItem.targetActivity = DynamicWallpaperService::class.java
            wallpaperItem.message = "<font color= '#E20303'>" + this.getString(R.string.arlp_resul_wp_ntf) + "</font>"
            wallpaperItem.buttonText = this.getString(R.string.arlp_resul_tapwpc)
            wallpaperItem.selected = true
            items.add(wallpaperItem)
            adapter.notifyDataSetChanged()
        }

        // Any deep-clean card is added by SelmeVioResultListener, which receives the stored
        // "big_last_size" value.
        if (items.size < 5) {
            // The stored value is passed to the listener unchanged; this method does not compare
            // it with the current time.
            val lastCleanTime: Long = Analytics.getLong(this, "big_last_size")
            FileScanner.getInstance().scanRoot(SelmeVioResultListener(this, lastCleanTime))
        }

        val lastNotifiToolTime: Long = Analytics.getLong(this, "noti_last_used")
        // Notification card: 24-hour gate on noti_last_used, and added only while AppUtils reports
        // the notification listener as not enabled.
        if (items.size < 5 && System.currentTimeMillis() - lastNotifiToolTime > (24 * 60 * 60 * 1000).toLong() && !AppUtils.isNotificationListenerEnabled(this)) {
            val notifiItem = ResultItem()
            notifiItem.titleId = R.string.arlp_noti_cont
            notifiItem.iconId = R.drawable.ic_resule_n
            notifiItem.targetActivity = NotifiActivity::class.java
            notifiItem.message = String.format(this.getString(R.string.arlp_res_no_l_down), "<font color= '#E20303'>" + this.getString(R.string.arlp_res_no_l_rt) + "</font>")
            notifiItem.buttonText = this.getString(R.string.arlp_turn_on_fre)
            items.add(notifiItem)
            adapter.notifyDataSetChanged()
        }

        val lastLockerTime: Long = Analytics.getLong(this, "locker_last_used")
        // The usage-access test asks AppOpsManager about OPSTR_GET_USAGE_STATS for this app's own
        // uid; if the package lookup throws, hasUsagePermission stays false and the card is
        // offered.
        if (items.size < 5 && System.currentTimeMillis() - lastLockerTime > (24 * 60 * 60 * 1000).toLong()) {
            var hasUsagePermission = false
            try {
                val appInfo = this.packageManager.getApplicationInfo(this.packageName, 0)
                val appOpsManager = this.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                hasUsagePermission = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, appInfo.uid, appInfo.packageName) == AppOpsManager.MODE_ALLOWED
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // Offer the app locker while usage access or the overlay permission is still missing
            if (!hasUsagePermission || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this))) {
                val lockerItem = ResultItem()
                lockerItem.titleId = R.string.arl_resul_im_2
                lockerItem.iconId = R.drawable.ic_res_ligin
                lockerItem.targetActivity = AppLockerActivity::class.java
                lockerItem.message = String.format(this.getString(R.string.arlp_al_re), "<font color= '#E20303'>" + this.getString(R.string.arl_alock_alip) + "</font>")
                lockerItem.buttonText = this.getString(R.string.arlp_resilc)
                items.add(lockerItem)
                adapter.notifyDataSetChanged()
            }
        }

        val lastAppManagerTime: Long = Analytics.getLong(this, "app_manager_last_used")
        // App manager card: the same 24-hour gate and the same usage-access test as the locker
        // block, repeated here, but it needs only usage access to be missing, not the overlay
        // permission.
        if (items.size < 5 && System.currentTimeMillis() - lastAppManagerTime > (24 * 60 * 60 * 1000).toLong()) {
            var hasUsagePermission = false
            try {
                val appInfo = this.packageManager.getApplicationInfo(this.packageName, 0)
                val appOpsManager = this.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                hasUsagePermission = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, appInfo.uid, appInfo.packageName) == AppOpsManager.MODE_ALLOWED
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            if (!hasUsagePermission) {
                val appManagerItem = ResultItem()
                appManagerItem.titleId = R.string.arlp_resl_ma_in
                appManagerItem.iconId = R.drawable.ic_resl_appma
                appManagerItem.targetActivity = AppManagerActivity::class.java
                appManagerItem.message = "<font color= '#E20303'>" + getString(R.string.arlp_arml_pssd) + "</font>"
                appManagerItem.buttonText = this.getString(R.string.arlp_resl_ma_btn)
                items.add(appManagerItem)
                adapter.notifyDataSetChanged()
            }
        }

        val lastWifiTime: Long = Analytics.getLong(this, "wifi_last_used")
        // Wi-Fi card: needs a Wi-Fi connection and uses DateUtils.isToday, a calendar-day test
        // rather than a 24-hour window; a use at 23:50 yesterday already allows the card ten
        // minutes later.
        if (Analytics.isWifiConnected(this) && items.size < 5 && resultType != TYPE_WIFI && !DateUtils.isToday(lastWifiTime)) {
            val wifiItem = ResultItem()

            wifiItem.titleId = R.string.wifi_menu
            wifiItem.iconId = R.drawable.ic_resl_wifi
            wifiItem.targetActivity = WifiActivity::class.java
            wifiItem.message = "<font color= '#E20303'>" + this.getString(R.string.arlp_resul_nwss_des) + "</font>"
            wifiItem.buttonText = this.getString(R.string.arlp_resul_wifi_btn)

            items.add(wifiItem)
            adapter.notifyDataSetChanged()
        }

        // Auto-run row: titleId 1 maps to TextHolder. It stops appearing once AUTO_RUN is stored
        // true, which removeItem does whenever a row is removed.
        if (items.size < 5 && !Analytics.getBoolean(SuApp.getInstance(), "AUTO_RUN")) {
            // Added only when AppUtils reports one of its two device-maker checks as true; on any
            // other device nothing is added or logged.
            if (AppUtils.isXiaomiDevice() || AppUtils.isVivoDevice()) {
                val levitationItem = ResultItem()
                levitationItem.titleId = 1
                items.add(levitationItem)
                adapter.notifyDataSetChanged()

                Analytics.logEvent("AUTO_SHOW_RESULT")
            }
        }

        val lastPhotoTime: Long = Analytics.getLong(this, "photo_last_used")
        // Photo card: 20 × 60 × 1000 = 1,200,000 ms gate on photo_last_used, with no size cap.
        if (System.currentTimeMillis() - lastPhotoTime > (20 * 60 * 1000).toLong()) {
            val photoItem = ResultItem()
            photoItem.titleId = R.string.arl_ctp_de
            photoItem.iconId = R.drawable.ic_result_icon
            photoItem.targetActivity = PhotoCompressActivity::class.java

            val photoLoader = PictureSelectionQueryModel(PictureSelector.create(this), 1)
            photoLoader.isPageStrategy(false)
            if (Analytics.hasStoragePermission(this)) {
                // With storage access, photoItem is handed to ScanResultListener before its
                // message or button text is set, and this branch adds nothing to items.
                photoLoader.obtainMediaData(ScanResultListener(this, photoItem))
            } else {
                // Without storage access, the card is added at once and asks for permission
                // instead of reporting photo data.
                photoItem.message = this.getString(R.string.arl_phot_acd)
                photoItem.buttonText = this.getString(R.string.ar_ps_au)
                items.add(photoItem)
                adapter.notifyDataSetChanged()
            }
        }

        // Stored on every resume, whatever cards were added.
        Analytics.putBoolean(this, "IS_CLEANED_OK", true)

        Analytics.logEvent("RESULT_ENTER")
    }

    override fun onDestroy() {
        // The native ad lives in the AdManager singleton, not in this activity, so it is destroyed
        // here and its reference cleared; a later screen then finds null rather than a destroyed
        // ad.
        super.onDestroy()
        val nativeAdHolder = AdManager.getInstance().admobNativeHolder
        if (nativeAdHolder != null) {
            var nativeAd = nativeAdHolder.nativeAd
            if (nativeAd != null) {
                nativeAd.destroy()
                nativeAdHolder.nativeAd = null
            }
        }
    }

    override fun onStart() {
        // Adds one to the stored visit count on every start, including returns from the
        // background. For example, a stored 2 becomes 3 and logs RESULT_3_ENTER; counts of 5 and
        // above log nothing.
        super.onStart()
        enterCount = Analytics.getInt(applicationContext, enterCountKey) + 1
        Analytics.putInt(applicationContext, enterCountKey, enterCount)
        when (enterCount) {
            1 -> Analytics.logEvent("RESULT_1_ENTER")
            2 -> Analytics.logEvent("RESULT_2_ENTER")
            3 -> Analytics.logEvent("RESULT_3_ENTER")
            4 -> Analytics.logEvent("RESULT_4_ENTER")
        }
    }

    /**
     * Shares the activity's items list. View types come straight from titleId, so the header (2)
     * and the auto-run row (1) share one number space with cards whose titleId holds a string
     * resource id.
     */
    inner class ResultAdapter(@JvmField val context: Context, val items: MutableList<ResultItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /** The enclosing activity, for the Java click listeners that hold only the adapter. */
        @JvmField
        val activity: ResultActivity = this@ResultActivity

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The value returned here is what onCreateViewHolder receives: 1 gives TextHolder, 2 gives
         * SimpleHolder and any other value gives CardHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return items.get(position).titleId
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Dispatches on the holder class that onCreateViewHolder chose for this row's view
            // type.
            val resultItem = items.get(position)

            if (holder is TextHolder) {
                // Both listeners receive the adapter and the holder, which gives them the activity
                // field and removeItem for this row.
                holder.subtitleView.setOnClickListener(AutoCancelClickListener(this, holder))
                holder.titleView.setOnClickListener(AutoStartClickListener(this, holder))
            } else if (holder is SimpleHolder) {

                // Header binding. A rebind runs this whole block again, including the ad request
                // and the service start at the end of the non-Wi-Fi branch.
                when (this@ResultActivity.resultType) {
                    TYPE_WIFI -> {
                        var wifiName: String? = this@ResultActivity.intent.getStringExtra("rst_wifi_name_tag")
                        // A reported name of <unknown ssid>, compared ignoring case, is replaced
                        // by Analytics.getWifiName.
                        if ("<unknown ssid>".equals(wifiName, true)) {
                            wifiName = Analytics.getWifiName(this@ResultActivity)
                        }
                        // A missing rst_wifi_risk_tag counts as risky.
                        val isRisky = this@ResultActivity.intent.getBooleanExtra("rst_wifi_risk_tag", true)

                        if (isRisky) {
                            Analytics.logEvent("NET_SE_RST_PAGE")
                        } else {
                            Analytics.logEvent("NET_SE_REP_PAGE")
                        }

                        val connectedWifi = Analytics.getWifiBssid(this@ResultActivity)
                        // The network is recorded when either its name is known or a BSSID is
                        // available; when findSavedWifi already returns a match, nothing is
                        // written.
                        if (!"<unknown ssid>".equals(wifiName, true) || !TextUtils.isEmpty(connectedWifi)) {
                            val newWifi = WifiInfo(wifiName, connectedWifi, isRisky)
                            var matchWifi = (Analytics.findSavedWifi(newWifi))
                            if (matchWifi == null) {
                                // Appends the new network and writes the whole list back as JSON
                                // under WIFI_INFO_KEY in WIFI_INFO_FILE; apply writes in the
                                // background.
                                val wifiInfos: MutableList<WifiInfo> = Analytics.getSavedWifiList()
                                wifiInfos.add(newWifi)

                                var wifiStr: String = com.google.gson.Gson().toJson(wifiInfos, WifiItemListType().type)
                                val sharedPrefs: SharedPreferences = SuApp.getInstance().getSharedPreferences("WIFI_INFO_FILE", Activity.MODE_PRIVATE)
                                var editor: SharedPreferences.Editor = sharedPrefs.edit()

                                editor.putString("WIFI_INFO_KEY", wifiStr)
                                editor.apply()
                            }
                        }

                        if (!"<unknown ssid>".equals(wifiName, true)) {
                            // Names seen by scans are kept as a JSON string list under
                            // wifi_scan_name in wifi_file_name, and the contains check keeps each
                            // name once.
                            var wifiScanNames = (Analytics.getStringList(this@ResultActivity, "wifi_scan_name") ?: ArrayList())
                            if (!wifiScanNames.contains(wifiName)) {
                                wifiScanNames.add(wifiName)
                            }

                            val sharedPrefs: SharedPreferences = this@ResultActivity.getSharedPreferences("wifi_file_name", Activity.MODE_PRIVATE)
                            // At this point the list holds at least wifiName, so it is rewritten
                            // on each bind.
                            if (wifiScanNames.isNotEmpty()) {
                                var wifiStr: String = com.google.gson.Gson().toJson(wifiScanNames, StringListTypeToken().type)
                                var editor: SharedPreferences.Editor = sharedPrefs.edit()

                                editor.putString("wifi_scan_name", wifiStr)
                                editor.apply()
                            }
                        }

                        // The toolbar title shows the network name, which can still be the
                        // <unknown ssid> text when the fallback lookup found nothing better.
                        this@ResultActivity.titleText.text = wifiName

                        holder.itemView.findViewById<View>(R.id.font_layout).visibility = View.VISIBLE
                        holder.itemView.findViewById<View>(R.id.other_layout).visibility = View.GONE

                        // Only the safe case swaps in the safe layout, background and detail link;
                        // a risky result keeps sec_layout and risk_layout as inflated.
                        if (!isRisky) {
                            holder.itemView.findViewById<View>(R.id.sec_layout).visibility = View.VISIBLE
                            holder.itemView.findViewById<View>(R.id.risk_layout).visibility = View.GONE

                            this@ResultActivity.pageLayout.setBackgroundResource(R.color.wifi_safe_bg)
                            holder.itemView.findViewById<View>(R.id.font_layout).setBackgroundResource(R.drawable.result_safe_bar)
                            holder.itemView.findViewById<TextView>(R.id.details_text).setOnClickListener(RiskDetailClickListener(this@ResultActivity))
                        }

                        // Sets the application-wide paused flag, as the junk, boost, battery,
                        // cooling and virus headers also do; the wallpaper, 7, camera and
                        // compression headers leave it unchanged.
                        SuApp.getInstance().paused = true
                    }
                    else -> {
                        holder.itemView.findViewById<View>(R.id.font_layout).visibility = View.GONE
                        holder.itemView.findViewById<View>(R.id.other_layout).visibility = View.VISIBLE

                        // rst_size_tag defaults to 0, which most branches below treat as having no
                        // figure to show.
                        val resultAd = this@ResultActivity.intent.getLongExtra("rst_size_tag", 0)

                        val titleText = holder.itemView.findViewById<TextView>(R.id.title_textview)
                        val subtitleText = holder.itemView.findViewById<TextView>(R.id.subtitle_textview)

                        // The header's views are stored in the activity's lateinit fields here,
                        // and only from this point can those fields be read.
                        this@ResultActivity.adContainer = holder.itemView.findViewById(R.id.ad_child_layout)

                        this@ResultActivity.bannerLayout = holder.itemView.findViewById(R.id.cleaned_sp_view)
                        val vipLayout = holder.itemView.findViewById<FrameLayout>(R.id.vip_btn_layout)
                        val vipRealImage = holder.itemView.findViewById<ImageView>(R.id.vip_btn_img)
                        vipLayout.setOnTouchListener(VipTouchListener(this@ResultActivity, vipRealImage))

                        this@ResultActivity.panelLayout = holder.itemView.findViewById<LinearLayout>(R.id.ad_layout)

                        this@ResultActivity.svgaImage = holder.itemView.findViewById<View>(R.id.svga_image) as SVGAImageView

                        val icon = holder.itemView.findViewById<ImageView>(R.id.icon)

                        // A native ad is requested into adContainer on every non-Wi-Fi header
                        // bind; the battery branch requests a second one into the same container.
                        AdManager.getInstance().loadNative(this@ResultActivity, true, this@ResultActivity.adContainer, "Result", ResultAdListener(this@ResultActivity))

                        when (this@ResultActivity.resultType) {
                            TYPE_JUNK -> {
                                Analytics.logEvent("JUNK_RESULT")
                                this@ResultActivity.titleText.setText(R.string.arl_junk_clean)

                                titleText.setText(R.string.arlp_any_sys_clns)

                                if (resultAd > 0) {
                                    subtitleText.text = String.format(holder.itemView.resources.getString(R.string.arl_junk_volume), JunkManager.getInstance().formatSize(resultAd))
                                } else {
                                    subtitleText.setText(R.string.arl_df_rj)
                                }

                                icon.setImageResource(R.drawable.ic_junk_clean)

                                SuApp.getInstance().paused = true
                            }
                            TYPE_BOOST -> {
                                Analytics.logEvent("BOOST_RESULT")

                                Analytics.logEvent("RA_RES_PAGE")

                                this@ResultActivity.titleText.setText(R.string.arl_cus_ra)

                                titleText.setText(R.string.arl_rap)

                                if (resultAd > 0) {
                                    subtitleText.text = String.format(holder.itemView.resources.getString(R.string.arl_rst_rc), resultAd)
                                } else {
                                    subtitleText.setText(R.string.arl_rst_rc_des)
                                }

                                icon.setImageResource(R.drawable.ic_resl_su)

                                SuApp.getInstance().paused = true
                            }
                            TYPE_BATTERY -> {
                                Analytics.logEvent("POWER_RESULT")

                                Analytics.logEvent("BAT_RES_PAGE")

                                this@ResultActivity.titleText.setText(R.string.arl_res_batu)

                                titleText.setText(R.string.arl_rap)

                                if (resultAd > 0) {
                                    // A value of exactly 1 uses arl_rst_rc and any larger value
                                    // uses arl_rst_bu; both receive resultAd as the format
                                    // argument.
                                    subtitleText.text = String.format(if (resultAd == 1L) holder.itemView.resources.getString(R.string.arl_rst_rc) else holder.itemView.resources.getString(R.string.arl_rst_bu), resultAd)
                                } else {
                                    subtitleText.setText(R.string.arl_df_rj)
                                }

                                AdManager.getInstance().loadNative(this@ResultActivity, true, this@ResultActivity.adContainer, "BAT", ResultAdCloseListener(this@ResultActivity))

                                icon.setImageResource(R.drawable.ic_resul_bas)

                                SuApp.getInstance().paused = true
                            }
                            TYPE_COOLING -> {
                                Analytics.logEvent("COOLER_RESULT")
                                holder.itemView.findViewById<View>(R.id.cpu_bke_layout).visibility = View.GONE
                                holder.itemView.findViewById<View>(R.id.cool_layout).visibility = View.VISIBLE

                                this@ResultActivity.titleText.setText(R.string.arlp_cpu_cool)

                                // Prevents a second countdown when the header is rebound; the
                                // first animator keeps running with the views it was given.
                                if (!this@ResultActivity.coolingStarted) {
                                    this@ResultActivity.coolingStarted = true

                                    val tempText = holder.itemView.findViewById<TextView>(R.id.title_textview2)

                                    // Counts from 60 down to 0 over 60,000 ms with a linear
                                    // interpolator, so the animated value drops by one about every
                                    // second.
                                    val valueAnimator: ValueAnimator = ValueAnimator.ofInt(60, 0)
                                    // A one-element array gives CountAnimationListener an int it
                                    // can change and keep across update callbacks, starting at 0.
                                    val coolTmp: IntArray = IntArray(1)
                                    coolTmp[0] = 0

                                    valueAnimator.addUpdateListener(CountAnimationListener(this@ResultActivity, coolTmp, tempText, holder, titleText, subtitleText, icon))

                                    valueAnimator.setInterpolator(LinearInterpolator())
                                    valueAnimator.setDuration(60000)
                                    valueAnimator.start()
                                }

                                SuApp.getInstance().paused = true
                            }
                            TYPE_WALL -> {
                                this@ResultActivity.titleText.setText(R.string.arl_wall_td)

                                titleText.setText(R.string.arlp_resul_lpcap)

                                subtitleText.setText(R.string.arlp_resul_wp_t)

                                icon.setImageResource(R.drawable.ic_res_live_w)
                            }
                            7 -> {
                                this@ResultActivity.titleText.setText(R.string.arl_para_title)

                                titleText.setText(R.string.arl_alock_sucess)

                                subtitleText.setText(R.string.arlp_res_wifi_risk_tip)

                                icon.setImageResource(R.drawable.ic_res_appml)
                            }
                            TYPE_CAMERA -> {
                                Analytics.logEvent("CAM_RES_PAGE")

                                this@ResultActivity.titleText.setText(R.string.arlp_cb_cam_imhere)

                                titleText.setText(R.string.arl_rap)

                                // Unlike the other branches there is no zero check, so a resultAd
                                // of 0 is shown as "0".
                                subtitleText.text = String.format(resources.getString(R.string.arlp_de_va_te), "" + resultAd)

                                icon.setImageResource(R.drawable.ic_res_camera)
                            }
                            TYPE_COM -> {
                                Analytics.logEvent("COM_RES")

                                this@ResultActivity.titleText.setText(R.string.arl_cus_com)

                                titleText.setText(R.string.arl_rap)

                                if (resultAd > 0) {
                                    subtitleText.text = String.format(this@ResultActivity.getString(R.string.arloleatl_cop_tv_t), JunkManager.getInstance().formatSize(resultAd))
                                } else {
                                    subtitleText.setText(R.string.arlp_com_no_okay)
                                }

                                icon.setImageResource(R.drawable.ic_res_compre)
                            }
                            else -> {
                                // Reached for TYPE_VIRUS, for a missing rst_tag and for any value
                                // that no branch above matches.
                                Analytics.logEvent("VIRUS_RESULT")

                                this@ResultActivity.titleText.setText(R.string.arlp_virus_line)

                                titleText.visibility = View.VISIBLE
                                subtitleText.visibility = View.VISIBLE

                                titleText.setText(R.string.arlp_have_wtb)

                                subtitleText.setText(R.string.arl_vkc_sdf)

                                var ignoreArray: java.util.ArrayList<*>? = null
                                // An absent IGNORE_LIST reads as an empty string; Gson returns
                                // null for empty input, so ignoreArray stays null and the badge is
                                // hidden.
                                var ignoreStr: String? = this@ResultActivity.getSharedPreferences("VIRUS_FILE", Activity.MODE_PRIVATE).getString("IGNORE_LIST", "")
                                if (ignoreStr != null) {
                                    try {
                                        ignoreArray = com.google.gson.Gson().fromJson<java.util.ArrayList<*>>(ignoreStr, ItemListToken(this@ResultActivity).type)
                                    } catch (e: JsonSyntaxException) {
                                        e.printStackTrace()
                                        Analytics.putString(this@ResultActivity, "VIRUS_FILE", "IGNORE_LIST", null)
                                    }
                                }

                                val ignoreBadgeLayout = holder.itemView.findViewById<FrameLayout>(R.id.badge_layout)
                                val ignoreLayout = holder.itemView.findViewById<FrameLayout>(R.id.ignore_list_layout)
                                // The ignore-list click listener is attached only when the list
                                // has entries.
                                if (ignoreArray == null || ignoreArray.isEmpty()) {
                                    ignoreBadgeLayout.visibility = View.GONE
                                } else {
                                    ignoreBadgeLayout.visibility = View.VISIBLE
                                    ignoreLayout.setOnClickListener(IgnoreListClickListener(this@ResultActivity))
                                }
                                // getDimension returns pixels, truncated here to Int, so the icon
                                // becomes a square of that size; FIT_XY stretches the drawable to
                                // fill it.
                                val iconWidth: Int = this@ResultActivity.resources.getDimension(R.dimen.large_icon_size).toInt()
                                val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(iconWidth, iconWidth)
                                icon.setLayoutParams(layoutParams)
                                icon.setScaleType(ImageView.ScaleType.FIT_XY)
                                icon.setImageResource(R.drawable.ic_resl_sd)

                                SuApp.getInstance().paused = true
                            }
                        }

                        // NotifiService is started with the application context on each non-Wi-Fi
                        // header bind. From API 26, startForegroundService is used, which requires
                        // the service to call startForeground shortly after it starts.
                        var context: Context = SuApp.getInstance()

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(Intent(context, NotifiService::class.java))
                        } else {
                            context.startService(Intent(context, NotifiService::class.java))
                        }
                    }
                }
            } else {
                // Any holder that is neither TextHolder nor SimpleHolder is a CardHolder, since
                // onCreateViewHolder makes only these three types.
                val cardHolder = holder as CardHolder
                cardHolder.iconView.setImageResource(resultItem.iconId)
                // titleId is used as a string resource here; this branch is reached only for items
                // whose titleId is neither 1 nor 2.
                cardHolder.titleView.setText(resultItem.titleId)
                cardHolder.descView.text = Html.fromHtml(resultItem.message)
                cardHolder.actionView.text = resultItem.buttonText

                // Only the title view is clickable; the listener gets this adapter, the item and
                // the position at bind time.
                cardHolder.titleView.setOnClickListener(ResultItemClickListener(this, resultItem, position))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder: RecyclerView.ViewHolder
            if (viewType == 1) {
                // Rows are inflated with attachToRoot false because RecyclerView attaches them
                // itself.
                viewHolder = TextHolder(LayoutInflater.from(context).inflate(R.layout.incredible_layout, parent, false))
            } else if (viewType == 2) {
                viewHolder = SimpleHolder(LayoutInflater.from(context).inflate(R.layout.recycle_simple_layout, parent, false))
            } else {
                viewHolder = CardHolder(LayoutInflater.from(context).inflate(R.layout.recycle_item_layout, parent, false))
            }

            return viewHolder
        }

        /**
         * Row for titleId 1; its two text views get the cancel and start listeners in
         * onBindViewHolder.
         */
        inner class TextHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: TextView = view.findViewById(R.id.line_title)
            val subtitleView: TextView = view.findViewById(R.id.line_subtitle)
        }

        /**
         * Row for the suggestion cards built in onResume, filled from iconId, titleId, message and
         * buttonText.
         */
        inner class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
            val iconView: ImageView = view.findViewById(R.id.item_icon_view)
            val titleView: TextView = view.findViewById(R.id.item_title)
            val descView: TextView = view.findViewById(R.id.item_desc)
            val actionView: TextView = view.findViewById(R.id.item_action)
        }

        /**
         * Header row; its child views are looked up by id on each bind rather than held in fields.
         */
        inner class SimpleHolder(val contentView: View) : RecyclerView.ViewHolder(contentView)

        /**
         * Stores AUTO_RUN true first, which keeps the auto-run row out of later onResume builds.
         * Only positions 1 to size − 1 are removed, so the header at 0 and a holder with no
         * position (-1) leave the list unchanged. Exceptions go to Crashlytics instead of ending
         * the app.
         */
        fun removeItem(holder: RecyclerView.ViewHolder) {
            Analytics.putBoolean(SuApp.getInstance(), "AUTO_RUN", true)
            try {
                val adapterPosition: Int = holder.adapterPosition
                if (adapterPosition > 0 && adapterPosition < items.size) {
                    items.removeAt(adapterPosition)
                }
                notifyItemRemoved(adapterPosition)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    inner class SpacingDecoration(val context: Context) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every row gets 10 dp on the left and right and 5 dp above and below; dpToPx converts
            // these to pixels for the current density.
            outRect.left = AppUtils.dpToPx(context, 10f)
            outRect.right = AppUtils.dpToPx(context, 10f)
            outRect.bottom = AppUtils.dpToPx(context, 5f)
            outRect.top = AppUtils.dpToPx(context, 5f)

            // The header spans the full width with no top gap
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 0
                outRect.left = 0
                outRect.right = 0
            }
        }
    }

    /**
     * Pairs a TextView with the context used to read its degree string; setText(42) shows "42"
     * followed by that string.
     */
    inner class ContextHolder(var context: Context, val view: TextView) {
        /** The int setter ObjectAnimator calls for "text": shows the value with the degree sign. */
        fun setText(value: Int) {
            view.text = value.toString() + context.getString(R.string.degree)
        }
    }

    companion object {

        /**
         * Values expected in the rst_tag extra. The value 7 has no constant here and is matched by
         * its literal in onBindViewHolder.
         */
        private const val TYPE_VIRUS = 0
        private const val TYPE_WIFI = 1
        private const val TYPE_JUNK = 2
        private const val TYPE_BOOST = 3
        private const val TYPE_BATTERY = 4
        private const val TYPE_COOLING = 5
        private const val TYPE_WALL = 6
        private const val TYPE_CAMERA = 8
        private const val TYPE_COM = 9

        @JvmStatic
        fun safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide")
            activity.startActivity(intent)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch on the activity is first reported to DetectTouchUtils and then dispatched as
        // usual, and the platform's result is returned.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", ev)
        return super.dispatchTouchEvent(ev)
    }
}
