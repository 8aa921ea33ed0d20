/*
 * Fragment that runs the game speed-up screen. It binds the layout by hand, checks the usage-stats
 * and notification-listener permissions, and asks for whichever is missing through a dialog. While
 * the fragment is started it watches the game-app table in the database, loads usage data and may
 * start NotifiListenerService. A one-time guide overlay appears over the list until the
 * GS_APP_CLICK flag is stored. The lifecycle sets the state in order: onAttach sets
 * attachedContext, onCreateView sets binding, onViewCreated sets speedupSwitch and appIcons, and
 * onStart then reads all of them.
 */
package antivirus.junkfile.ram.cleaner.game

import android.app.AppOpsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.game.view.SpeedupView
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService

import com.applovin.mediation.adapters.adcolony.R
import com.google.android.material.switchmaterial.SwitchMaterial

import app.ui.binding.SpeedupLayoutBinding
import app.account.sync.Analytics
import app.cleaner.task.AppCleanManager
import app.billing.AppUtils
import app.cleaner.main.module.game.AutoCleanTimeUi
import app.game.HomeCallback
import app.game.HomeClickListener
import app.game.GuideBottomClickListener
import app.game.HomeDataConsumer
import app.game.HomeIconsRunnable
import app.game.HomeItemClickListener
import app.game.HomeLayoutUpdater
import app.game.HomeMapFunction
import app.game.HomeNavigateClickListener
import app.game.HomeRefreshListener
import app.game.HomeToggleClickListener
import app.game.ItemWrapper
import app.game.ShortcutClickListener
import app.game.TouchConsumeListener
import app.game.TouchPassListener
import app.game.permission.GamePermissionDialog
import app.guide.db.NotificationEntity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GSHomeFragment : Fragment() {

    /**
     * Assigned in onViewCreated, which the Fragment lifecycle runs before onStart reads isChecked,
     * so onStart never meets it uninitialised.
     */
    lateinit var speedupSwitch: SwitchMaterial
    lateinit var statusText: TextView
    lateinit var actionButton: Button
    /**
     * Holds the five pb_icon views in order, index 0 to 4; onViewCreated clears and refills it and
     * onDestroy empties it.
     */
    @JvmField
    val appIcons: MutableList<ImageView> = ArrayList()

    /**
     * Null means no list has arrived yet; onStart shows binding.icon while this is null, and
     * refreshAppList ignores both null and empty lists.
     */
    @JvmField
    var apps: List<ItemWrapper>? = null
    /**
     * Posts the result of the loadGames callback onto the main looper, whichever thread delivers
     * it.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the database subscription made in each onStart.
     */
    @JvmField
    val disposables = CompositeDisposable()

    lateinit var binding: SpeedupLayoutBinding
    /**
     * Set in onAttach and used as the context for Analytics flags and permission checks.
     */
    lateinit var attachedContext: Context

    /**
     * Undoes what refreshAppList sets up for the guide: it hides both overlay frames, swaps the
     * touch-consuming listener on scroll for a pass-through one, and stores GS_APP_CLICK so the
     * guide is not shown again.
     */
    fun hideGuide() {
        binding.middleFrame.visibility = View.GONE
        binding.bottomFrame.visibility = View.GONE
        binding.scroll.setOnTouchListener(TouchPassListener.INSTANCE)
        Analytics.putBoolean(attachedContext, "GS_APP_CLICK", true)
    }

    /**
     * Only exceptions thrown while starting loadGames are caught here; anything thrown later
     * inside HomeIconsRunnable is not.
     */
    fun loadUsageStats() {
        try {
            AppCleanManager.getInstance().loadGames(object : GSHomeFragment.UsageCallback {
                override fun onUsageLoaded(list: List<NotificationEntity>) {
                    mainHandler.post(HomeIconsRunnable(this@GSHomeFragment, list))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the list and, while GS_APP_CLICK is unset, sizes bottomFrame to end where the list
     * starts on screen; for example, a list whose top sits at screen y 640 gives bottomFrame a
     * height of 640 px.
     */
    fun refreshAppList() {
        if (apps != null && apps!!.isNotEmpty()) {
            binding.speedup.visibility = View.VISIBLE
            binding.speedup.setData(apps)

            if (!Analytics.getBoolean(attachedContext, "GS_APP_CLICK")) {
                val adjust = binding.bottomFrame.layoutParams as RelativeLayout.LayoutParams
                val location = IntArray(2)
                binding.speedup.getLocationOnScreen(location)
                adjust.height = location[1]
                binding.bottomFrame.layoutParams = adjust
                binding.bottomFrame.visibility = View.VISIBLE
                // Posted to the view queue so HomeLayoutUpdater runs after speedup has been laid
                // out with the new data.
                binding.speedup.post(HomeLayoutUpdater(this, location))
                // Scroll touches are swallowed while the guide is showing; hideGuide restores
                // them.
                binding.scroll.setOnTouchListener(TouchConsumeListener.INSTANCE)
            }
        }
    }

    override fun onAttach(ctx: Context) {
        super.onAttach(ctx)
        this.attachedContext = ctx
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.speedup_layout, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingViewId = R.id.top_frame
        // Each lookup first sets missingViewId to the id it is about to find, so the first null
        // result leaves that id for the exception; if scroll_view were absent, the message would
        // name scroll_view.
        val topFrame = view.findViewById<FrameLayout?>(R.id.top_frame)
        if (topFrame != null) {
            missingViewId = R.id.middle_frame
            val middleFrame = view.findViewById<FrameLayout?>(R.id.middle_frame)
            if (middleFrame != null) {
                missingViewId = R.id.bottom_frame
                val bottomFrame = view.findViewById<FrameLayout?>(R.id.bottom_frame)
                if (bottomFrame != null) {
                    missingViewId = R.id.icon
                    val icon = view.findViewById<ImageView?>(R.id.icon)
                    if (icon != null) {
                        missingViewId = R.id.scroll
                        val scroll = view.findViewById<LinearLayout?>(R.id.scroll)
                        if (scroll != null) {
                            missingViewId = R.id.scroll_view
                            val scrollView = view.findViewById<ScrollView?>(R.id.scroll_view)
                            if (scrollView != null) {
                                missingViewId = R.id.speedup
                                val speedup = view.findViewById<SpeedupView?>(R.id.speedup)
                                if (speedup != null) {
                                    missingViewId = R.id.title
                                    val title = view.findViewById<TextView?>(R.id.title)
                                    if (title != null) {
                                        // The root is cast to RelativeLayout, so a layout with any
                                        // other root type fails here with a ClassCastException.
                                        val relativeLayout = view as RelativeLayout
                                        this.binding =
                                            SpeedupLayoutBinding(
                                                relativeLayout,
                                                topFrame,
                                                middleFrame,
                                                bottomFrame,
                                                icon,
                                                scroll,
                                                scrollView,
                                                speedup,
                                                title,
                                            )
                                        return relativeLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/name form for a readable
        // message.
        val missingId =
            view.resources
                .getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onDestroy() {
        super.onDestroy()
        appIcons.clear()
    }

    /**
     * clear rather than dispose keeps the CompositeDisposable usable, so a later onStart can add
     * to it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onStart() {
        super.onStart()

        // The switch reflects the stored flag only when both permissions are granted; otherwise it
        // shows unchecked, but the stored flag is left unchanged.
        if (hasUsageStatsPermission(requireContext()) && AppUtils.isNotificationListenerEnabled(requireContext())) {
            speedupSwitch.isChecked = Analytics.getBoolean(attachedContext, "game_sppedup_notifi_enable")
        } else {
            speedupSwitch.isChecked = false
        }

        // The service starts whenever the stored flag is set, even without permissions; from API
        // 26 it uses startForegroundService, and below that a plain startService.
        if (Analytics.getBoolean(attachedContext, "game_sppedup_notifi_enable")) {
            try {
                val app = SuApp.getInstance()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(
                        app,
                        Intent(app, NotifiListenerService::class.java),
                    )
                } else {
                    app.startService(Intent(app, NotifiListenerService::class.java))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (Analytics.getBoolean(attachedContext, "game_sppedup_enable")) {
            val ctx = attachedContext
            // The result is not used here
            hasUsageStatsPermission(ctx)
        }

        // Usage data loads only when both permissions hold and the switch, set just above, is
        // checked.
        if (hasUsageStatsPermission(requireContext()) && AppUtils.isNotificationListenerEnabled(requireContext()) && speedupSwitch.isChecked) {
            this.loadUsageStats()
        }

        if (apps == null) {
            binding.icon.visibility = View.VISIBLE
        }

        // Every emission of observeAll is mapped, then delivered on the main thread to
        // HomeDataConsumer; errors are printed, which ends the subscription.
        val db = SuApp.getInstance().getDatabase()
        val source = db.gsAppDao().observeAll()
        // Each onStart adds a subscription to disposables, and onStop clears it.
        disposables.add(
            source.toObservable().map(HomeMapFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeDataConsumer(this), Throwable::printStackTrace),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog opens if either permission is missing; its refresh listener lets the fragment
        // react once the dialog is done.
        if (!hasUsageStatsPermission(this.attachedContext) || !AppUtils.isNotificationListenerEnabled(this.attachedContext)) {
            val dialog = GamePermissionDialog()
            dialog.refreshListener = HomeRefreshListener(this)
            dialog.show(childFragmentManager, "")
        }

        val hasUsageStats = hasUsageStatsPermission(this.attachedContext)

        if (hasUsageStats) {
            Analytics.logEvent("GAME_PERM_USAGE_SUC")
        }

        if (AppUtils.isNotificationListenerEnabled(this.attachedContext)) {
            Analytics.logEvent("GAME_PERM_NOTI_SUC")
        }

        // The !! lookups throw at once if the top frame lacks any of these ids.
        speedupSwitch = binding.topFrame.findViewById<SwitchMaterial>(R.id.switch_button)!!
        statusText = binding.topFrame.findViewById<TextView>(R.id.status)!!

        val imageView1 = binding.topFrame.findViewById<ImageView>(R.id.pb_icon_1)!!
        val imageView2 = binding.topFrame.findViewById<ImageView>(R.id.pb_icon_2)!!
        val imageView3 = binding.topFrame.findViewById<ImageView>(R.id.pb_icon_3)!!
        val imageView4 = binding.topFrame.findViewById<ImageView>(R.id.pb_icon_4)!!
        val imageView5 = binding.topFrame.findViewById<ImageView>(R.id.pb_icon_5)!!

        appIcons.clear()
        appIcons.add(imageView1)
        appIcons.add(imageView2)
        appIcons.add(imageView3)
        appIcons.add(imageView4)
        appIcons.add(imageView5)

        actionButton = binding.topFrame.findViewById<Button>(R.id.btn)!!

        binding.scroll.setOnClickListener(AutoCleanTimeUi(this))

        binding.topFrame.findViewById<Button>(R.id.enable)!!.setOnClickListener(
            ShortcutClickListener(
                this,
            ),
        )

        binding.bottomFrame.setOnClickListener(GuideBottomClickListener(this))
        binding.middleFrame.setOnClickListener(HomeClickListener(this))

        speedupSwitch.setOnClickListener(HomeToggleClickListener(this))

        actionButton.setOnClickListener(HomeNavigateClickListener(this))
        binding.speedup.setOnItemClickListener(HomeItemClickListener(this))
        binding.speedup.setOnAddClickListener(HomeCallback(this))
        // Runs after every listener is attached; apps is a fragment field and survives view
        // recreation, so an earlier list can be shown again.
        this.refreshAppList()
    }

    // Whether the app may read usage stats
    private fun hasUsageStatsPermission(context: Context): Boolean {
        return try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            // The string used here is the value of Context.APP_OPS_SERVICE.
            val appOps = context.getSystemService("appops") as AppOpsManager
            appOps.checkOpNoThrow(
                "android:get_usage_stats",
                applicationInfo.uid,
                applicationInfo.packageName,
            ) == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Implemented inline in loadUsageStats to receive the list that AppCleanManager loads.
     */
    interface UsageCallback {
        fun onUsageLoaded(list: List<NotificationEntity>)
    }

    inner class UsageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {}
    }


    companion object {
        const val initialIndex = 0
    }
}
