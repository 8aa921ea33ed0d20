/*
 * Builds and keeps up to date the home screen: a three-column grid of six feature shortcuts, a
 * list of three tool entries, a two-column grid of two more, a settings drawer and a status
 * header. Every entry is a mutable item object held both in a field and in the list an adapter
 * displays, so changing the item's fields and then notifying the adapter is how badges and tips
 * change. init fills all items once after the view is created, and onResume recomputes them
 * through refreshMainList on every later resume. Scan results arrive through callbacks that are
 * posted to a main-looper Handler and then handled by d, f, h, i, k or o. mCtx must be set in
 * onAttach before init runs, and every lateinit item must exist before any callback can reach it.
 */
package antivirus.junkfile.ram.cleaner.home

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import antivirus.junkfile.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity
import antivirus.junkfile.ram.cleaner.battery.BatteryActivity
import antivirus.junkfile.ram.cleaner.boost.BoostActivity
import antivirus.junkfile.ram.cleaner.cpu.CpuActivity
import antivirus.junkfile.ram.cleaner.selmevio.SelmeVioActivity
import antivirus.junkfile.ram.cleaner.game.GSActivity
import antivirus.allatix.ram.cleaner.junk.JunkActivity
import antivirus.junkfile.ram.cleaner.notifi.NotifiActivity
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiService
import antivirus.allatix.ram.cleaner.protect.ProtectActivity
import antivirus.junkfile.ram.cleaner.result.ResultActivity
import antivirus.junkfile.ram.cleaner.set.SettingsAdapter
import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.opensource.svgaplayer.SVGAImageView
import com.safedk.android.utils.Logger
import app.account.sync.Analytics
import antivirus.junkfile.ram.cleaner.common.applock.util.AppLockUtil
import antivirus.junkfile.ram.cleaner.scanner.ScanManager
import antivirus.junkfile.ram.cleaner.scanner.status.BoostStatus
import engine.app.shared.core.file.util.FileTypeUtils
import antivirus.junkfile.ram.cleaner.power.BatteryInfo
import antivirus.junkfile.ram.cleaner.memory.AppManager
import antivirus.junkfile.ram.cleaner.thermal.CpuInfo
import antivirus.junkfile.ram.cleaner.common.SizeFormatter
import antivirus.junkfile.ram.cleaner.model.RiskItem
import java.util.Random
import antivirus.allatix.ram.cleaner.home.MainAdapter
import antivirus.allatix.ram.cleaner.home.MainListAdapter

/**
 * Badge state lives only in the item objects. Nothing here saves it across view re-creation, so
 * init rebuilds every item from scratch each time.
 */
class MainFragment : androidx.fragment.app.Fragment() {
    companion object {
        /**
         * Matched only in onActivityResult, where the wallpaper flow resumes on API 30 and above
         * once all-files access is granted.
         */
        const val REQUEST_CODE = 1
        /**
         * Matched only in onRequestPermissionsResult, where the wallpaper flow resumes if the
         * first requested permission was granted.
         */
        const val REQUEST_EXTERNAL_STORAGE = 2

        /**
         * 记录日志后通过Context启动页面
         */
        @JvmStatic
        fun contextStartActivity(context: Context, intent: Intent?) {
            // The log line is written before the null check, so a null intent is still logged but
            // starts nothing.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        /**
         * 记录日志后通过Fragment启动页面
         */
        @JvmStatic
        fun fragmentStartActivity(fragment: Fragment, intent: Intent?) {
            // Same as contextStartActivity, but it starts through the fragment, so the fragment
            // must be attached when this is called.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }

    private var mMainAdapter: MainAdapter? = null
    /**
     * The grid's backing list. MainAdapter receives this same list object, and the order of the
     * adds in init is the order on screen.
     */
    private var mMainItemList = ArrayList<MainAdapter.MainItem>()
    /**
     * Backs mRvToolList: app locker, notifications and game speed-up, in that order.
     */
    private var mMainItemToolList = ArrayList<MainListAdapter.MainListItem>()
    /**
     * Backs the two-column mRvToolList2: app manager, then deep clean.
     */
    private var mMainItemToolList2 = ArrayList<MainListAdapter.MainListItem>()
    /**
     * These items are created in init, initAppLockerItem, initNoti and initGame. Any access before
     * that, for example from a callback posted before init, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var powerItem: MainAdapter.MainItem
    private lateinit var virusItem: MainAdapter.MainItem
    private lateinit var junkItem: MainAdapter.MainItem
    private lateinit var cpuItem: MainAdapter.MainItem
    private lateinit var notiMainItem: MainListAdapter.MainListItem
    private lateinit var gameSpeedupMainItem: MainListAdapter.MainListItem
    private lateinit var wifiMainItem: MainAdapter.MainItem
    private lateinit var boostItem: MainAdapter.MainItem
    private lateinit var appLockerItem: MainListAdapter.MainListItem
    private lateinit var selmeVioItem: MainListAdapter.MainListItem

    private lateinit var statusTipsTv: TextView
    private lateinit var statusDaysTv: TextView
    private lateinit var dlMain: DrawerLayout
    private lateinit var tvStuasTitle: TextView

    private lateinit var mainAdapterList: MainListAdapter
    private lateinit var mainAdapterList2: MainListAdapter

    private lateinit var sgMain: SVGAImageView
    private lateinit var mRvToolList: RecyclerView
    private lateinit var mRvToolList2: RecyclerView

    /**
     * Every scan callback posts its work here, so item edits and adapter notifications run on the
     * main thread whatever thread the callback arrives on.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Assigned in onAttach, which runs before onViewCreated, so init and every later method can
     * use it.
     */
    private lateinit var mCtx: Context
    /**
     * Set to true in onViewCreated and back to false at the end of onResume. The first resume
     * after the view is built therefore skips refreshMainList, because init has just computed the
     * same badges.
     */
    private var isFirst = false
    /**
     * 初始化
     */
    private fun init(view: View) {
        statusTipsTv = view.findViewById(R.id.tv_status_tips)
        statusDaysTv = view.findViewById(R.id.tv_days)
        val songText = view.findViewById<TextView>(R.id.song_total_tv)
        // The count from FileTypeUtils.f fills the song_total format string.
        val count = FileTypeUtils.f(mCtx)
        songText.text = String.format(mCtx.resources.getString(R.string.song_total), count)
        //壁纸
        view.findViewById<View>(R.id.wallpaper).setOnClickListener {
            // The result of Analytics.H0 picks the branch: true goes straight to setWallPaper, and
            // false logs WALL_POP_NOFILE and hands this fragment and its activity to Analytics.h1.
            if (Analytics.H0(mCtx)) {
                Analytics.B1("WALL_SET_CLICK")
                setWallPaper()
            } else {
                Analytics.B1("WALL_POP_NOFILE")
                Analytics.h1(this, this.activity)
            }
        }

        val mRecyclerView = view.findViewById<RecyclerView>(R.id.rv_main)
        // Both scroll directions are disabled so the grid lays out all six items (two rows of
        // three) inside the parent's scrolling instead of scrolling on its own.
        mRecyclerView.layoutManager = object : GridLayoutManager(mCtx, 3) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }
        mRvToolList = view.findViewById<RecyclerView>(R.id.rv_tool_main)
        mRvToolList2 = view.findViewById<RecyclerView>(R.id.rv_tool_main2)
        // Grid items take an icon, an already resolved title string and the activity class to
        // open. List items below take string resource IDs instead.
        boostItem = MainAdapter.MainItem(
            R.drawable.home_miaosu_l,
            mCtx.resources.getString(R.string.boost_title),
            BoostActivity::class.java
        )
        cpuItem = MainAdapter.MainItem(
            R.drawable.home_cpu_l,
            mCtx.resources.getString(R.string.cpu_title),
            CpuActivity::class.java
        )
        junkItem = MainAdapter.MainItem(
            R.drawable.home_junk_l,
            mCtx.resources.getString(R.string.junk_title),
            JunkActivity::class.java
        )
        powerItem = MainAdapter.MainItem(
            R.drawable.home_power_l,
            mCtx.resources.getString(R.string.battery_title),
            BatteryActivity::class.java
        )
        virusItem = MainAdapter.MainItem(
            R.drawable.home_virus_l,
            mCtx.resources.getString(R.string.any_virus),
            ProtectActivity::class.java
        )
        wifiMainItem = MainAdapter.MainItem(
            R.drawable.home_wifi_l,
            mCtx.resources.getString(R.string.wifi_menu),
            WifiActivity::class.java
        )

        // Built before initList because setJunk can call o, which writes this item's tips and
        // showTips.
        selmeVioItem = MainListAdapter.MainListItem(
            R.drawable.home_selmevio_l,
            R.string.deep_clean_title,
            R.string.deep_clean_des,
            SelmeVioActivity::class.java
        )

        // The items must already be built here: initList writes their badge fields, and setJunk
        // can reach o, which uses selmeVioItem, so selmeVioItem is created above this call.
        initList()
        // Display order in the three-column grid: boost, virus and CPU on the first row, then
        // junk, battery and Wi-Fi.
        mMainItemList.add(boostItem)
        mMainItemList.add(virusItem)
        mMainItemList.add(cpuItem)
        mMainItemList.add(junkItem)
        mMainItemList.add(powerItem)
        mMainItemList.add(wifiMainItem)
        // The adapter reads the items through this list, so the later field changes made by
        // initList callbacks and refreshMainList show up after notifyDataSetChanged.
        mMainAdapter = MainAdapter(mCtx, mMainItemList)
        mRecyclerView.adapter = mMainAdapter

        val mSetting = view.findViewById<ImageView>(R.id.setting)
        val mRvSetting = view.findViewById<RecyclerView>(R.id.rv_setting)
        mRvSetting.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(mCtx)
        mRvSetting.adapter = SettingsAdapter(mCtx)
        dlMain = view.findViewById(R.id.dl_main)
        tvStuasTitle = view.findViewById(R.id.tv_status)
        mSetting.setOnClickListener {
            // The drawer opens only when it is not already open on the start edge.
            if (!dlMain.isDrawerOpen(Gravity.START)) {
                dlMain.openDrawer(Gravity.START)
            }
        }

        sgMain = view.findViewById(R.id.svg_main)
        // The header animation view opens ProtectActivity, the same screen the virus grid item
        // targets.
        sgMain.setOnClickListener {
            //安全检测
            contextStartActivity(mCtx, Intent(mCtx, ProtectActivity::class.java))
        }

        // Runs last because it reads selmeVioItem and needs mCtx-based resources like the rest of
        // init.
        initToolList()
    }

    /**
     * appLock
     */
    private fun initAppLockerItem() {
        appLockerItem = MainListAdapter.MainListItem(
            R.drawable.home_lock_applocker,
            R.string.applocker_title,
            R.string.applocker_desc,
            AppLockerActivity::class.java
        )
        // The not_set tip text is stored while showTips stays false. refreshMainList sets the text
        // again under the same condition and never changes showTips, so whether it appears is up
        // to MainListAdapter.
        if (AppLockUtil.d(mCtx)) {
            appLockerItem.tips = mCtx.resources.getString(R.string.not_set)
        }
        appLockerItem.showTips = false
    }

    /**
     * 游戏加速
     */
    private fun initGame() {
        val gameLastUsed = Analytics.o0(mCtx, "game_last_used")
        gameSpeedupMainItem = MainListAdapter.MainListItem(
            R.drawable.home_speedup_l,
            R.string.speed_up_title,
            R.string.speed_up_desc,
            GSActivity::class.java
        )
        // A value of 0 is treated as the feature never being opened, so the tip shows without any
        // scan.
        if (gameLastUsed == 0L) {
            //首次进入显示
            gameSpeedupMainItem.showTips = true
        } else {
            // When FileTypeUtils.k is true, a scan reports its list to d via the Handler. d does
            // not notify the adapter, so the new tip appears the next time mainAdapterList
            // rebinds, for example on the next refreshMainList.
            if (FileTypeUtils.k(requireContext())) {
                ScanManager.d().c {
                    mHandler.post {
                        d(it)
                    }
                }
            } else {
                // When k is false, the tip is cleared outright instead of scanning.
                gameSpeedupMainItem.showTips = false
                gameSpeedupMainItem.tips = null
            }
        }
    }

    /**
     * Each setter writes a different set of items: setRedBoost writes power, boost and cpu;
     * setVirus writes virus; setWifi writes wifi; setJunk writes junk, and through o also the
     * deep-clean item. They run before the grid list is filled, so their values are in place for
     * the first bind.
     */
    private fun initList() {
        setRedBoost()
        setVirus()
        setWifi()
        setJunk()
    }

    /**
     * 通知栏管理
     */
    private fun initNoti() {
        // Same pattern as initGame. 0 means the feature was never opened, so the tip shows;
        // otherwise a scan result goes to f, which, like d, does not notify the adapter.
        val notiLastUsed = Analytics.o0(mCtx, "noti_last_used")
        notiMainItem = MainListAdapter.MainListItem(
            R.drawable.main_list_noti_l,
            R.string.manager_title,
            R.string.manager_des,
            NotifiActivity::class.java
        )
        if (notiLastUsed == 0L) {
            notiMainItem.showTips = true
        } else {
            if (FileTypeUtils.k(requireContext())) {
                ScanManager.d().f {
                    mHandler.post {
                        f(it)
                    }
                }
            } else {
                notiMainItem.showTips = false
                notiMainItem.tips = null
            }

        }
    }

    private fun initToolList() {
        //app锁
        initAppLockerItem()
        //通知
        initNoti()
        //游戏加速
        initGame()
        // The order of these adds is the order of the vertical tool list.
        mMainItemToolList.add(appLockerItem)
        mMainItemToolList.add(notiMainItem)
        mMainItemToolList.add(gameSpeedupMainItem)
        // Vertical scrolling is disabled so the three rows expand inside the page.
        mRvToolList.layoutManager = object : LinearLayoutManager(mCtx) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The third argument is 0 here and 1 for the grid below. Its effect lives in
        // MainListAdapter.
        mainAdapterList = MainListAdapter(mCtx, mMainItemToolList, 0)
        mRvToolList.adapter = mainAdapterList
        //app管理
        val appManagerItem = MainListAdapter.MainListItem(
            R.drawable.main_app_manager_l,
            R.string.app_manager_title,
            R.string.app_manager_desc,
            AppManagerActivity::class.java
        )
        //检查使用情况访问权限
        val context = mCtx
        var hasUsagePermission: Boolean
        try {
            // checkOpNoThrow is asked for this app's own uid and package. Only MODE_ALLOWED counts
            // as granted, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give false.
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            hasUsagePermission = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid,
                applicationInfo.packageName
            ) == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            // A NameNotFoundException for the app's own package is treated as no usage access.
            e.printStackTrace()
            hasUsagePermission = false
        }
        // Without usage access, Analytics.t1 is called with the app_manager_last_used key and 0.
        // The item's tip is cleared below either way.
        if (!hasUsagePermission) {
            Analytics.t1(
                mCtx,
                "app_manager_last_used",
                0
            )
        }
        appManagerItem.showTips = false
        appManagerItem.tips = null
        mMainItemToolList2.add(appManagerItem)
        //深度扫描
        mMainItemToolList2.add(selmeVioItem)

        // Two columns with two items gives a single row, and vertical scrolling is off as in the
        // other lists.
        mRvToolList2.layoutManager = object : GridLayoutManager(mCtx, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mainAdapterList2 = MainListAdapter(mCtx, mMainItemToolList2, 1)
        mRvToolList2.adapter = mainAdapterList2

    }

    /**
     * 刷新主页的红点数据
     */
    private fun refreshMainList() {
        //酷冷加速
        val boostLastUsed = Analytics.o0(mCtx, "boost_last_used")
        // Only a badge that is currently showing is re-evaluated. Once hidden, it stays hidden
        // here, because setRedBoost runs only from init. With a last use 90 minutes ago, the
        // difference is 5,400,000 ms, which is over 3,600,000, so the RAM percentage is shown; at
        // 30 minutes the badge hides and the content goes back to the title.
        if (boostItem.showContent) {
            if (System.currentTimeMillis() - boostLastUsed > 3600000) {
                //超过一小时再重新计算
                boostItem.showContent = true
                val memPerc: Int = AppManager.e().f(mCtx)
                // The content reads as the ram_title text, a space, the integer from
                // AppManager.e().f and a percent sign.
                boostItem.content = (mCtx.resources.getString(R.string.ram_title) + " " + memPerc + "%")
            } else {
                boostItem.showContent = false
                boostItem.content = (mCtx.resources.getString(R.string.boost_title))
            }
        }
        //电池管家
        val powerLastUsed = Analytics.o0(mCtx, "battery_last_used")
        // Same one-hour rule as boost, with the value from BatteryInfo.a().b followed by a percent
        // sign.
        if (powerItem.showContent) {
            if (System.currentTimeMillis() - powerLastUsed > 3600000) {
                //超过一小时再重新计算
                powerItem.showContent = true
                powerItem.content = BatteryInfo.a().b(mCtx) + "%"
            } else {
                powerItem.showContent = false
                powerItem.content = (mCtx.resources.getString(R.string.battery_title))
            }
        }
        //cpu降温
        if (cpuItem.showContent) {
            // This key is read only when the CPU badge is showing. Inside the hour the badge hides
            // but its content is left unchanged.
            val cpuLastUsed = Analytics.o0(mCtx, "cpu_last_used")
            if (System.currentTimeMillis() - cpuLastUsed > 3600000) {
                //超过一小时再重新计算
                cpuItem.showContent = true
                val cpuTemperature = CpuInfo.b().a()
                // A "-" from CpuInfo.b().a() gets the cpu_cool_down text instead of a temperature.
                if ("-" == cpuTemperature) {
                    cpuItem.content = mCtx.resources.getString(R.string.cpu_cool_down)
                } else {
                    cpuItem.content = (cpuTemperature
                            + this.resources.getString(R.string.treat_deg))
                }
            } else {
                cpuItem.showContent = false
            }
        }
        //清理垃圾
        val junkLastUsed = Analytics.o0(mCtx, "junk_last_used")
        if (junkItem.showContent) {
            // 3600000 * 2 is 7,200,000 ms, two hours. A showing badge older than that keeps its
            // earlier content and is not rescanned.
            if (System.currentTimeMillis() - junkLastUsed < 3600000 * 2) {
                junkItem.showContent = false
            }
        } else {
            //超过2个小时，每次切回主页时去重新计算垃圾
            if (System.currentTimeMillis() - junkLastUsed > 3600000 * 2) {
                //重新扫描
                SizeFormatter.h().g { size -> h(size) }
            }
        }
        //wifi
        if (wifiMainItem.showContent) {
            // Same rule as setWifi: the badge shows only when Analytics.M0 is true, the SSID is
            // not the "<unknown ssid>" placeholder Android reports when the name is unavailable,
            // and either no name list is stored or it lacks this SSID. Unlike setWifi, a hidden
            // badge also gets its content cleared.
            var wifi = false
            if (Analytics.M0(mCtx)) {
                val ssid: String = Analytics.g0(mCtx)
                if (!"<unknown ssid>".equals(ssid, ignoreCase = true)) {
                    val wifiNames: List<String>? = Analytics.y0(mCtx, "wifi_scan_name")
                    wifi = wifiNames == null || !wifiNames.contains(ssid)
                }
            }
            wifiMainItem.showContent = wifi
            if (wifi) {
                wifiMainItem.content = mCtx.resources.getString(R.string.wifi_title)
            } else {
                wifiMainItem.content = ("")
            }
        }
        // Pushes the synchronous grid changes now. The junk rescan, if started, refreshes again
        // through h.
        mMainAdapter?.notifyDataSetChanged()

        if (AppLockUtil.d(mCtx)) {
            appLockerItem.tips = mCtx.resources.getString(R.string.not_set)
        }
        // i and k each notify mainAdapterList after updating, unlike f and d, which are used
        // during init.
        if (FileTypeUtils.k(requireContext())) {
            ScanManager.d().f {
                mHandler.post {
                    i(it)
                }
            }
        }
        if (FileTypeUtils.k(requireContext())) {
            ScanManager.d().c {
                mHandler.post {
                    k(it)
                }
            }
        }
        // o passes CLICK_DEEP and false to Analytics.p1 when it raises this tip, and the tip is
        // dropped once Analytics.a0 returns true for that key.
        if (selmeVioItem.showTips && Analytics.a0(mCtx, "CLICK_DEEP")) {
            //入口点击过以后就去掉tips
            selmeVioItem.showTips = false
            mainAdapterList2.notifyDataSetChanged()
        }
        // Refreshes the tool list synchronously for the app-locker tip set above.
        mainAdapterList.notifyDataSetChanged()
    }

    /**
     * 显示风险状态
     */
    private fun setAtRiskView() {
        tvStuasTitle.setText(R.string.at_risk_summary)
        // The cached value is read as JSON and parsed by Gson into a list of RiskItem. A JSON null
        // parses to null, and that, an empty array or no cached value at all falls back to the day
        // counter. For example, three cached items show "3 " followed by the threats_found text.
        val virusStr = Analytics.t0(context, "VIRUS_FILE", "VIRUS_LIST")
        if (virusStr != null) {
            //有缓存数据
            val riskList = Gson()
                .fromJson<ArrayList<RiskItem>>(
                    virusStr,
                    object :
                        TypeToken<List<RiskItem>>() {}.type
                )
            if (riskList != null && riskList.size > 0) {
                statusTipsTv.text = (riskList.size.toString() + " " + mCtx.resources.getString(R.string.threats_found))
            } else {
                setNotScanDays()
            }
        } else {
            setNotScanDays()
        }
    }

    /**
     * 清理垃圾
     */
    private fun setJunk() {
        // The name says size, but the value is subtracted from the current time and used as a
        // timestamp. Past two hours (7,200,000 ms) the badge either hides with its title, when
        // SizeFormatter.h().l() is true, or a scan is started that reports to o.
        val lastSize = Analytics.o0(mCtx, "junk_last_used")
        if (System.currentTimeMillis() - lastSize > 3600000 * 2) {
            if (SizeFormatter.h().l()) {
                junkItem.showContent = (false)
                junkItem.content = (mCtx.resources.getString(R.string.junk_title))
            } else {
                // o may run before mMainAdapter is assigned in init, which is why o checks for
                // null.
                SizeFormatter.h().g { size -> o(size) }
            }
        } else {
            junkItem.showContent = (false)
        }
    }

    /**
     * 统计天数
     */
    private fun setNotScanDays() {
        statusTipsTv.setText(R.string.at_risk_des)
        // Made visible here. onResume hides it again after setAtRiskView when no scan was ever
        // recorded.
        statusDaysTv.visibility = View.VISIBLE
        val unknown = Analytics.o0(requireContext(), "per_day_first_unknown_virus")
        val interval = System.currentTimeMillis() - unknown
        // Whole days, truncated. A stored time 36 hours ago gives 129,600,000 / 86,400,000 = 1,
        // shown as "(1" plus the day text plus ")". A stored 0 gives the number of days since the
        // Unix epoch.
        val day = (interval / (1000 * 3600 * 24)).toInt()
        statusDaysTv.text = "($day" + resources.getString(R.string.day) + ")"
    }

    /**
     * 红点处理 酷冷加速 cpu降温 电池管家
     */
    private fun setRedBoost() {
        // At most one of the three badges is raised, checked in this order: battery, then boost,
        // then CPU. Each branch also hides the other two, except the last branch, which hides only
        // CPU and leaves the power and boost items as they were.
        val isBatteryReport = BoostStatus.a().b()
        val isCoolCpu = BoostStatus.a().c()
        // The property c is read here, while the line above calls the method c(). They are two
        // separate members.
        val isCPURelative = BoostStatus.a().c
        var cpuDecool = 0
        //温度
        val lastUsed = Analytics.o0(SuApp.getInstance().applicationContext, "cpu_last_used")
        if (isCPURelative) {
            // For example, with the first two flags false, c true and a last use two hours ago,
            // the 7,200,000 ms difference exceeds 3,600,000, so cpuDecool becomes 1 and the CPU
            // badge shows the temperature.
            if (System.currentTimeMillis() - lastUsed > 3600000) {
                cpuDecool = 1
            }
        }

        // This is computed on every call, though only the boost branch uses it.
        val memPerc = AppManager.e().f(mCtx)
        if (isBatteryReport) {
            powerItem.showContent = (true)
            powerItem.content = (BatteryInfo.a().b(mCtx) + "%")

            boostItem.showContent = (false)
            cpuItem.showContent = (false)
        } else if (isCoolCpu) {
            boostItem.showContent = (true)
            boostItem.content = "$memPerc%"

            powerItem.showContent = (false)
            cpuItem.showContent = (false)
        } else if (cpuDecool != 0) {
            val cpuTemperature = CpuInfo.b().a()
            if ("-" == cpuTemperature) {
                cpuItem.content = (mCtx.resources.getString(R.string.cpu_cool_down))
            } else {
                cpuItem.content = (cpuTemperature
                        + this.resources.getString(R.string.treat_deg))
            }
            cpuItem.showContent = (true)
            powerItem.showContent = (false)
            boostItem.showContent = (false)
        } else {
            cpuItem.showContent = (false)
        }
    }

    /**
     * virus
     */
    private fun setVirus() {
        // Danger is the default. It is cleared only when the last scan value is positive, at most
        // 24 hours (86,400,000 ms) old, and there is no cached list or the cached list is empty. A
        // scan 5 hours ago with "[]" cached gives false; a scan 30 hours ago gives true whatever
        // is cached.
        var danger = true
        val virusLastUsed = Analytics.o0(requireContext(), "virus_last_used")
        if (virusLastUsed > 0 && System.currentTimeMillis() - virusLastUsed <= 3600000 * 24) {
            val virusStr = Analytics.t0(context, "VIRUS_FILE", "VIRUS_LIST")
            if (virusStr != null) {
                //上次扫到病毒
                val riskList = Gson()
                    .fromJson<ArrayList<RiskItem>>(
                        virusStr,
                        object :
                            TypeToken<List<RiskItem>>() {}.type
                    )
                if (riskList == null || riskList.size <= 0) {
                    danger = false
                }
            } else {
                danger = false
            }
        }
        virusItem.showContent = danger
        // When not in danger, only showContent changes and the content keeps its previous value.
        if (danger) {
            virusItem.content = (mCtx.resources.getString(R.string.any_virus_des))
        }
    }

    /**
     * 设置壁纸
     */
    private fun setWallPaper() {
        // The two branches log different event names so the running and not-running cases can be
        // told apart.
        if (DynamicWallpaperService.a()) {
            Analytics.B1("WALL_SET_CLICK_RUNNING")
            //动态壁纸已在运行
            val intent = Intent(mCtx, ResultActivity::class.java)
            intent.putExtra("rst_tag", 6)
            fragmentStartActivity(this, intent)
        } else {
            Analytics.B1("WALL_SET_CLICK_POP")
            DynamicWallpaperService.b()
        }
    }

    /**
     * wifi
     */
    private fun setWifi() {
        // Same rule as the Wi-Fi block in refreshMainList, but a false result leaves the content
        // as it was.
        var wifi = false
        if (Analytics.M0(mCtx)) {
            val ssid = Analytics.g0(mCtx)
            if (!"<unknown ssid>".equals(ssid, ignoreCase = true)) {
                val wifiNames: List<String>? = Analytics.y0(mCtx, "wifi_scan_name")
                wifi = wifiNames == null || !wifiNames.contains(ssid)
            }
        }

        wifiMainItem.showContent = wifi
        if (wifi) {
            wifiMainItem.content = (mCtx.resources.getString(R.string.wifi_title))
        }
    }

    /**
     * 红点处理 游戏
     */
    fun d(list: List<*>?) {
        // A null or empty list both count as 0. For 3 items, the tip is the speedup_risk format
        // filled with the markup <font color="#FF2E2E">3</font>; whether that renders as colour
        // depends on how MainListAdapter displays the tips. Nothing is notified here, so this
        // relies on a later rebind.
        val size = if (list?.isNotEmpty() == true) list.size else 0
        if (size > 0) {
            gameSpeedupMainItem.showTips = (true)
            val riskNum = "<font color=\"#FF2E2E\">" + size + "</font>"
            val tips = String.format(mCtx.resources.getString(R.string.speedup_risk), riskNum)
            gameSpeedupMainItem.tips = (tips)
        } else {
            gameSpeedupMainItem.showTips = (false)
            gameSpeedupMainItem.tips = (null)
        }
    }

    /**
     * 通知栏管理 通知
     */
    fun f(list: List<*>?) {
        // Same as i but without notifying the adapter. It is used from initNoti, where a later
        // rebind shows the change.
        val size = if (list?.isNotEmpty() == true) list.size else 0
        if (size > 0) {
            notiMainItem.showTips = (true)
            val riskNum = "<font color=\"#FF2E2E\">" + size + "</font>"
            val tips = String.format(mCtx.resources.getString(R.string.risk_notifi), riskNum)
            notiMainItem.tips = (tips)
        } else {
            notiMainItem.showTips = (false)
            notiMainItem.tips = (null)
        }
    }

    fun h(size: Long) {
        // The badge shows only when the size is strictly above 10,000,000. For example, 25,000,000
        // is shown formatted by SizeFormatter.h().c. The hide branch posts no refresh, so that
        // change appears on the next notify.
        if (size > 10000000) {
            junkItem.showContent = (true)
            junkItem.content = (SizeFormatter.h().c(size))
            if (mMainAdapter != null) {
                // Posted because this callback can arrive from the scan on another thread.
                mHandler.post { mMainAdapter!!.notifyDataSetChanged() }
            }
        } else {
            junkItem.showContent = (false)
        }
    }

    /**
     * 通知栏管理 通知
     */
    fun i(list: List<*>?) {
        // Same tip logic as f, followed by an immediate notify. This assumes it runs on the main
        // thread, which the Handler post in refreshMainList provides.
        val size = if (list?.isNotEmpty() == true) list.size else 0
        if (size > 0) {
            notiMainItem.showTips = (true)
            val riskNum = "<font color=\"#FF2E2E\">" + size + "</font>"
            val tips = String.format(mCtx.resources.getString(R.string.risk_notifi), riskNum)
            notiMainItem.tips = (tips)

        } else {
            notiMainItem.showTips = (false)
            notiMainItem.tips = (null)
        }
        mainAdapterList.notifyDataSetChanged()
    }

    /**
     * 游戏红点处理
     */
    fun k(list: List<*>?) {
        // Same as d plus a notify, called through the Handler from refreshMainList.
        val size = if (list?.isNotEmpty() == true) list.size else 0
        if (size > 0) {
            gameSpeedupMainItem.showTips = (true)
            val riskNum = "<font color=\"#FF2E2E\">" + size + "</font>"
            val tips = String.format(mCtx.resources.getString(R.string.speedup_risk), riskNum)
            gameSpeedupMainItem.tips = (tips)
        } else {
            gameSpeedupMainItem.showTips = (false)
            gameSpeedupMainItem.tips = (null)
        }
        mainAdapterList.notifyDataSetChanged()
    }

    fun o(size: Long) {
        // Same junk-badge rule as h, and only in the showing case does it also start the service,
        // reset the deep-clean flag and raise the deep-clean tip.
        if (size > 10000000) {
            junkItem.showContent = (true)
            junkItem.content = (SizeFormatter.h().c(size))
            if (mMainAdapter != null) {
                mHandler.post { mMainAdapter!!.notifyDataSetChanged() }
            }
            //开启通知监听
            val context = SuApp.getInstance()
            // From API 26, a background start must go through startForegroundService, and the
            // service then has to call startForeground within the platform's time limit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(Intent(context, NotifiService::class.java))
            } else {
                context.startService(Intent(context, NotifiService::class.java))
            }
            //重置深清入口点击标识
            Analytics.p1(mCtx, "CLICK_DEEP", false)
            //深清试扫
            selmeVioItem.showTips = true
            // t falls between 1.5 and 2.5, and adding up to 0.5 more gives a factor between 1.5
            // and 3.0. For example, with size 20,000,000 and both random draws 0.5, t is 2.0, the
            // factor is 2.25 and clean is 45,000,000.
            val t = Random().nextFloat() + 1.5
            val clean = ((Random().nextFloat() * 0.5 + t) * size).toLong()
            selmeVioItem.tips = (SizeFormatter.h().b(clean))
        } else {
            junkItem.showContent = (false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            // API 30 and up only. Environment.isExternalStorageManager reports all-files access,
            // and on older versions this result does nothing.
            if (Build.VERSION.SDK_INT >= 30) {
                if (Environment.isExternalStorageManager()) {
                    setWallPaper()
                    Analytics.B1("WALL_SET_CLC_PERM")
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is captured here and kept for the fragment's lifetime.
        mCtx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // sgMain is assigned in init, so this relies on the view having been created. It stops any
        // animation on the header view.
        sgMain.stopAnimation(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // An empty result array, as when the request is interrupted, is ignored. Only the
            // first permission's result is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setWallPaper()
                Analytics.B1("WALL_SET_CLC_PERM")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped on the first resume after onViewCreated, because init has just set the badges.
        if (!isFirst) {
            refreshMainList()
        }
        val virusLastUsed = Analytics.o0(requireContext(), "virus_last_used")
        val interval = System.currentTimeMillis() - virusLastUsed
        // No recorded scan: the at-risk text shows and the day counter is hidden. GONE must come
        // after setAtRiskView, because setNotScanDays makes it visible.
        if (virusLastUsed <= 0) {
            setAtRiskView()
            statusDaysTv.visibility = View.GONE
            Analytics.y1(mCtx, sgMain, "at_risk_main.svga", -1)
        } else if (interval > 3600000 * 24) {
            setAtRiskView()
            Analytics.y1(mCtx, sgMain, "at_risk_main.svga", -1)
        } else {
            tvStuasTitle.setText(R.string.virus_title)
            statusTipsTv.setText(R.string.advanced_protect)
            statusDaysTv.visibility = View.GONE
            Analytics.y1(mCtx, sgMain, "main_index.svga", -1)
            // The grid is not notified here, so hiding the virus badge shows on its next rebind.
            virusItem.showContent = (false)
        }
        isFirst = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before onResume, which follows onViewCreated, so that the first resume skips
        // the refresh.
        isFirst = true
        init(view)
    }
}
