/*
 * Home screen fragment that builds a six-tile grid, a tools list, a two-column cleanup grid, a
 * drawer menu and a bottom VIP banner, and keeps tile badges current. onViewCreated creates every
 * item and adapter and registers a battery broadcast receiver. Each later onResume recomputes
 * badges from last-used timestamps kept through Analytics, but the justCreated flag skips that
 * pass on the first resume after the view was made. Callbacks for games, notifications and junk
 * size post their UI updates through mainHandler. onStart reads the VIP state, which onResume then
 * uses to style the banner.
 */
package app.home.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity;
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity;
import antivirus.junkfile.ram.cleaner.battery.BatteryActivity;
import antivirus.junkfile.ram.cleaner.boost.BoostActivity;
import antivirus.junkfile.ram.cleaner.camera.CameraDetectorActivity;
import antivirus.junkfile.ram.cleaner.clip.ClipboardManagerActivity;
import antivirus.junkfile.ram.cleaner.selmevio.SelmeVioActivity;
import antivirus.junkfile.ram.cleaner.game.GSActivity;
import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;
import antivirus.junkfile.ram.cleaner.junk.auto.AutoJunkActivity;
import antivirus.junkfile.ram.cleaner.network.info.NetworkInfoActivity;
import antivirus.junkfile.ram.cleaner.notifi.NotifiActivity;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiService;
import antivirus.junkfile.ram.cleaner.permmanager.PermManagerActivity;
import antivirus.allatix.ram.cleaner.photo.PhotoCompressActivity;
import antivirus.allatix.ram.cleaner.protect.ProtectActivity;
import antivirus.allatix.ram.cleaner.protect.autoscan.AutoVirusScanActivity;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;
import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService;

import app.account.sync.Analytics;
import app.battery.BatteryHelper;
import app.billing.AppUtils;
import app.billing.BillingManager;
import app.billing.RedStatusManager;
import app.boost.ui.MemoryInfoHelper;
import app.cleaner.task.AppCleanManager;
import app.guide.db.NotificationEntity;
import app.junk.scan.JunkManager;
import app.notifi.db.NotifiRecord;
import app.permission.check.PermissionUtilsKt;
import app.ui.dialog.MenuAdapter;

import com.opensource.svgaplayer.SVGAImageView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainFragment extends Fragment {
    /**
     * Battery tile. Its badge text is the level as "N%", and the receiver rewrites it only while
     * the badge is shown.
     */
    public AppListAdapter.AppItem batteryItem;
    public AppListAdapter.AppItem protectItem;
    public AppListAdapter.AppItem junkItem;
    public AppListAdapter.AppItem boostItem;
    public AppListAdapter.AppItem networkItem;
    public AppListAdapter.AppItem notifiItem;
    /**
     * Backing list of mainAdapter, filled once in onViewCreated in the order protect, boost, junk,
     * battery, notification, network; this order sets each tile's position.
     */
    public final List<AppListAdapter.AppItem> menuItems = new ArrayList();
    public AppListAdapter mainAdapter;
    public RecyclerView cleanupList;
    public ItemAdapter cleanupAdapter;
    public RecyclerView toolsList;
    public final List<ItemAdapter.Item> toolItems = new ArrayList();
    public final List<ItemAdapter.Item> cleanupItems = new ArrayList();
    public ItemAdapter toolsAdapter;
    public TextView hintText;
    public TextView statusText;
    public SVGAImageView bannerAnimation;
    public ItemAdapter.Item appLockerItem;
    public ItemAdapter.Item gameItem;
    public GSHomeFragment.UsageCallback gameListener;
    public ItemAdapter.Item clipboardItem;
    public ItemAdapter.Item cameraItem;
    public ItemAdapter.Item permItem;
    public ItemAdapter.Item autoScanItem;
    public Context appContext;
    /**
     * Bound to the main looper, so callbacks arriving on other threads can post view and adapter
     * updates here.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public NotifiListenerService.NotificationsCallback notifiListener;
    /**
     * Passed to loadNotifiApps from onResume, while notifiListener is used once from
     * onViewCreated. Both are set to null in onDestroyView.
     */
    public NotifiListenerService.NotificationsCallback notifiPermListener;
    public AppListAdapter.AppItem selmeVioItem;
    public DrawerLayout drawerLayout;
    public TextView titleView;
    /**
     * Registered on the host activity in onViewCreated and unregistered in onDestroy.
     */
    public BroadcastReceiver batteryReceiver;
    /**
     * True from onViewCreated until the end of the next onResume, so that first resume skips the
     * badge pass that onViewCreated has just done.
     */
    public boolean justCreated;

    public MenuAdapter featureAdapter;
    /**
     * Set in onStart from BillingManager and read in onResume to choose the banner style.
     */
    public boolean isVip;
    public long lastUpdateTime;
    /**
     * Last battery level written to the badge. The receiver compares against it to avoid needless
     * list refreshes.
     */
    public int lastPercent;
    public ImageView bannerIcon;
    public FrameLayout bannerContainer;
    public TextView bannerText;
    public SVGAImageView upgradeAnimation;

    public MainFragment() {
        this.batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // Battery broadcasts can arrive often, so the text is rewritten only while the
                // badge is shown, the adapter exists and the level has changed. For example, 57
                // followed by 57 again triggers no refresh.
                if (MainFragment.this.batteryItem.showBadge) {
                    try {
                        if (MainFragment.this.mainAdapter != null) {
                            int battery = BatteryHelper.getInstance().getBatteryLevel(MainFragment.this.getContext());
                            if (MainFragment.this.lastPercent != battery) {
                                MainFragment.this.batteryItem.badgeText = battery+"%";
                                MainFragment.this.mainAdapter.notifyDataSetChanged();
                                MainFragment.this.lastPercent = battery;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        this.justCreated = false;
        this.isVip = false;
        this.lastPercent = 0;
        // The three callbacks are created only here and each holds this fragment.
        this.gameListener = new GameCallback(this);
        this.notifiListener = new NotifCountCallback(this);
        this.notifiPermListener = new NotifListCallback(this);
        this.lastUpdateTime = 0;
    }

    /**
     * From API 31 the notification service is updated by broadcast instead of being started. API
     * 26 to 30 start it with startForegroundService, and older versions use startService; all
     * three paths go through the application instance.
     */
    public final void startNotifiService() {
        if (Build.VERSION.SDK_INT >= 31) {
            NotifiService.sendUpdateBroadcast(SuApp.getInstance());
        } else {
            SuApp app = SuApp.getInstance();
            if (Build.VERSION.SDK_INT >= 26) {
                app.startForegroundService(new Intent(app, NotifiService.class));
            } else {
                app.startService(new Intent(app, NotifiService.class));
            }
        }
    }

    /**
     * Shows at most one of the battery and boost badges, and power wins when both flags are set.
     * For example, power and boost both true give a battery badge of "73%" and clear the boost
     * badge. The boost text is the user-app count followed by the apps_unit string. The adapter is
     * not notified here, so callers refresh the list themselves.
     */
    public final void refreshRedStatus() {
        boolean boost = RedStatusManager.getInstance().isBoostRedStatus(getContext());
        boolean power = RedStatusManager.getInstance().isPowerRedStatus(getContext());
        if (power) {
            this.batteryItem.showBadge = true;
            this.lastPercent = BatteryHelper.getInstance().getBatteryLevel(getContext());
            this.batteryItem.badgeText = this.lastPercent + "%";
            this.boostItem.showBadge = false;
        } else if (boost) {
            this.boostItem.showBadge = true;
            int count = MemoryInfoHelper.getInstance().countUserApps();
            this.boostItem.badgeText = count + this.appContext.getString(R.string.apps_unit);
            this.batteryItem.showBadge = false;
        } else {
            this.boostItem.showBadge = false;
            this.batteryItem.showBadge = false;
        }
    }

    /**
     * If the live wallpaper is already running, opens ResultActivity with rst_tag 6. Otherwise it
     * asks DynamicWallpaperService to set the wallpaper. Each branch logs its own event.
     */
    public final void onWallpaperClicked() {
        if (DynamicWallpaperService.isLiveWallpaperActive()) {
            Analytics.logEvent("WALL_SET_CLICK_RUNNING");
            Intent intent = new Intent(appContext, ResultActivity.class);
            intent.putExtra("rst_tag", 6);
            startFragmentActivity(this, intent);
        } else {
            Analytics.logEvent("WALL_SET_CLICK_POP");
            DynamicWallpaperService.setAsLiveWallpaper(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reruns the wallpaper action only when Analytics.isPermissionGranted now
        // reports true.
        if (requestCode == 1 && Analytics.isPermissionGranted(this.getContext())) {
            onWallpaperClicked();
            Analytics.logEvent("WALL_SET_CLC_PERM");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context is kept for all item and resource building below, and onAttach runs
        // before onViewCreated.
        this.appContext = context;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.main_fragment, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner animation and unregisters the battery receiver from the same activity
        // it was registered on in onViewCreated.
        this.bannerAnimation.stopAnimation(true);
        this.requireActivity().unregisterReceiver(this.batteryReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.notifiListener = null;
        this.notifiPermListener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 reruns the wallpaper action when the first result is 0,
        // PackageManager.PERMISSION_GRANTED. An empty result array, as after a cancelled request,
        // does nothing because the length check comes first.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == 0) {
            onWallpaperClicked();
            Analytics.logEvent("WALL_SET_CLC_PERM");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The whole badge pass below is skipped on the first resume after onViewCreated.
        if (!this.justCreated) {
            // These timestamps are in milliseconds and are compared against now with a one-hour
            // window, where 60*60*1000 = 3,600,000 ms.
            long lastBoost = Analytics.getLong(this.appContext, "boost_last_used");
            long lastBattery = Analytics.getLong(this.appContext, "battery_last_used");
            // A shown boost badge stays, with a fresh app count, if boost was last used over an
            // hour ago. Otherwise it hides, and if battery was also unused for an hour the badge
            // moves to battery, the stored red-status flags switch to power and the notification
            // service is updated.
            if(boostItem.showBadge) {
                if(System.currentTimeMillis() - lastBoost > 60*60*1000) {
                    this.boostItem.showBadge = true;
                    int count = MemoryInfoHelper.getInstance().countUserApps();
                    this.boostItem.badgeText = count + this.appContext.getString(R.string.apps_unit);
                } else {
                    this.boostItem.showBadge = false;
                    if(System.currentTimeMillis() - lastBattery > 60*60*1000) {
                        this.batteryItem.showBadge = true;
                        Analytics.putBoolean(this.getContext(), "set_red_status_power", true);
                        Analytics.putBoolean(this.getContext(), "set_red_status_boost", false);
                        startNotifiService();
                    }
                }
            }
            // Mirror of the boost branch, and it sees any battery badge that branch just set. For
            // example, boost used 10 minutes ago and battery 3 hours ago: the boost branch hides
            // its badge and shows battery, then this branch fills in the current level.
            if(batteryItem.showBadge) {
                if(System.currentTimeMillis() - lastBattery > 60*60*1000) {
                    this.batteryItem.showBadge = true;
                    int battery = BatteryHelper.getInstance().getBatteryLevel(this.getContext());
                    this.batteryItem.badgeText = battery+"%";
                } else {
                    this.batteryItem.showBadge = false;
                    if(System.currentTimeMillis() - lastBoost > 60*60*1000) {
                        this.boostItem.showBadge = true;
                        Analytics.putBoolean(this.getContext(), "set_red_status_power", false);
                        Analytics.putBoolean(this.getContext(), "set_red_status_boost", true);
                        startNotifiService();
                    }
                }
            }
            // When neither badge is shown, RedStatusManager may pick a new one. If updateRedStatus
            // returns true, the badges are recomputed and the service is updated.
            if(!batteryItem.showBadge && !boostItem.showBadge && RedStatusManager.getInstance().updateRedStatus(getContext())) {
                this.refreshRedStatus();
                startNotifiService();
            }

            // The junk window is two hours (7,200,000 ms). A shown badge hides if junk was used
            // within it. A hidden badge starts a new size scan once the window has passed, and
            // JunkSizeCallback sets the badge later.
            long last = Analytics.getLong(this.appContext, "junk_last_used");
            if (this.junkItem.showBadge) {
                if (System.currentTimeMillis() - last < 7200000) {
                    this.junkItem.showBadge = false;
                }
            } else if (System.currentTimeMillis() - last > 7200000) {
                JunkManager.getInstance().scanTotalSize(new JunkSizeCallback(this));
            }
            // One refresh covers every grid change above. The scan's result posts its own refresh
            // when it arrives.
            this.mainAdapter.notifyDataSetChanged();

            if (PermissionUtilsKt.hasAllPermissions(this.appContext)) {
                this.appLockerItem.subtitle = this.appContext.getResources().getString(R.string.app_locker_on);
            }

            // Notification apps reload only while the notification listener is enabled, and the
            // results go to notifiPermListener.
            if (AppUtils.isNotificationListenerEnabled(this.requireContext())) {
                AppCleanManager.getInstance().loadNotifiApps(this.notifiPermListener);
            }

            // A true CLICK_DEEP hides the deep-clean badge. JunkSizeCallback resets the flag to
            // false whenever it shows that badge.
            if (this.selmeVioItem.showBadge && Analytics.getBoolean(this.appContext, "CLICK_DEEP")) {
                this.selmeVioItem.showBadge = false;
                this.cleanupAdapter.notifyDataSetChanged();
            }

            this.toolsAdapter.notifyDataSetChanged();
            NotifiService.getNotification();
        }

        // Runs on every resume, including the first. It resets the header texts and hides the
        // hint.
        this.titleView.setVisibility(View.VISIBLE);
        this.statusText.setVisibility(View.VISIBLE);
        this.titleView.setText(R.string.scan_now);
        this.statusText.setText(R.string.unknown_app);
        this.hintText.setVisibility(View.GONE);

        Analytics.playSvga(this.appContext, this.bannerAnimation, "main_index.svga", -1);
        // Cleared here so the next resume runs the badge pass.
        this.justCreated = false;

        if(isVip) {
            BillingManager bm = BillingManager.getInstance();
            String msg = SuApp.getInstance().getString(R.string.vip_until_format);
            // Stored VIP expiry in ms. While BillingManager reports VIP, the loop below adds
            // 31,536,000,000 ms (365 days, computed in long because of the trailing l). For
            // example, an expiry 10 days past becomes about 355 days ahead, and the value is
            // written back either way.
            long exp = Analytics.getLong(SuApp.getInstance(), "VIP_TIME_PREF");
            // Move the stored expiry forward one year at a time until it lies in the future
            if(bm.isVip()) {
                while(exp < System.currentTimeMillis()) exp += 365*24*60*60*1000l;
            }
            Analytics.putLong(SuApp.getInstance(), "VIP_TIME_PREF", exp);

            // The date is formatted as dd/MM/yyyy in the default locale and fills the placeholder
            // of vip_until_format.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date resultdate = new Date(exp);
            msg = String.format(msg, sdf.format(resultdate));

            // Each branch sets the same banner properties, so the banner can switch style in
            // either direction between resumes.
            bannerText.setText(msg);
            bannerText.setTextColor(ContextCompat.getColor(appContext, R.color.vip_banner_text));
            bannerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appContext.getResources().getDimension(R.dimen.vip_banner_text_size));
            bannerIcon.setImageResource(R.mipmap.vip_banner_icon);
            bannerText.setPadding(0, 0, 0, 0);
            bannerText.setBackgroundResource(R.color.vip_banner_text_bg);
            bannerContainer.setBackgroundResource(R.mipmap.vip_banner_bg);
            upgradeAnimation.setVisibility(View.GONE);

            // The drawer entry is added only when contains finds no equal item already in
            // featureAdapter.items, and featureAdapter may be null if the view was never built.
            MenuAdapter.MenuItem vipItem = new MenuAdapter.MenuItem(R.drawable.menu_vip, R.string.vip_menu, 7);
            if(featureAdapter != null && !featureAdapter.items.contains(vipItem)) {
                featureAdapter.items.add(vipItem);
                featureAdapter.notifyDataSetChanged();
            }
        } else {
            bannerText.setText(R.string.vip_upgrade);
            bannerText.setTextColor(ContextCompat.getColor(appContext, R.color.vip_banner_upgrade_text));
            bannerText.setBackgroundResource(R.drawable.vip_banner_button_bg);
            // The dimension values are truncated to whole pixels by the int cast.
            int padding_v = (int)getResources().getDimension(R.dimen.vip_banner_padding_v);
            int padding_h = (int)getResources().getDimension(R.dimen.vip_banner_padding_h);
            bannerText.setPadding(padding_h, padding_v, padding_h, padding_v);
            bannerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appContext.getResources().getDimension(R.dimen.vip_banner_upgrade_text_size));
            bannerIcon.setImageResource(R.mipmap.vip_banner_upgrade_icon);
            bannerContainer.setBackgroundResource(R.drawable.vip_banner_upgrade_bg);
            upgradeAnimation.setVisibility(View.VISIBLE);
        }

        // Both banner listeners are replaced on every resume.
        upgradeAnimation.setOnClickListener(new UpgradeClickListener(this));
        bannerText.setOnClickListener(new BannerClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs before each onResume, so the banner always uses the VIP state read at this start.
        isVip = BillingManager.getInstance().isVip();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        boolean enabled = true;
        // Tied to the view lifecycle owner, so the back callback is removed automatically when the
        // view is destroyed.
        ExitBackCallback backCallback = new ExitBackCallback(this, enabled);
        dispatcher.addCallback(owner, backCallback);

        final Button button = view.findViewById(R.id.test_button);
        button.setVisibility(View.GONE);
        button.setOnClickListener(new ButtonClickListener(this));

        // Marks the coming first resume so it skips the badge pass.
        this.justCreated = true;
        this.statusText = view.findViewById(R.id.tv_status);
        this.hintText = view.findViewById(R.id.tv_hint);

        this.bannerContainer = view.findViewById(R.id.fl_bottom);
        this.bannerIcon = view.findViewById(R.id.btn_upgrade_image);
        this.bannerText = view.findViewById(R.id.btn_upgrade);
        this.upgradeAnimation = view.findViewById(R.id.btn_upgrade_anim);

        TextView daysPass = view.findViewById(R.id.tv_free_days_pass);
        int days = AppUtils.getDaysSinceInstall(appContext);
        // Picks the singular wording for 0 or 1 days and the plural otherwise. For example, 3 days
        // gives the plural string formatted with 3.
        int redId = days <= 1 ? R.string.free_days_pass_single : R.string.free_days_pass_plural;
        String msg = appContext.getResources().getString(redId);
        msg = String.format(msg, days);
        daysPass.setText(msg);

        View wallpaperBtn = view.findViewById(R.id.btn_wallpaper);
        View.OnClickListener wallpaperClickListener = new WallpaperClickListener(this);
        wallpaperBtn.setOnClickListener(wallpaperClickListener);

        RecyclerView recyclerView = view.findViewById(R.id.rv_feature);
        // Three-column grid that holds the six home tiles.
        NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(this, appContext, 3);
        recyclerView.setLayoutManager(layoutManager);

        this.toolsList = view.findViewById(R.id.rv_tool_list);
        this.cleanupList = view.findViewById(R.id.rv_cleanup_list);

        this.boostItem = new AppListAdapter.AppItem(R.drawable.home_boost, appContext.getResources().getString(R.string.boost_title), BoostActivity.class);
        this.junkItem = new AppListAdapter.AppItem(R.drawable.home_junk, appContext.getResources().getString(R.string.junk_title), JunkActivity.class);
        this.protectItem = new AppListAdapter.AppItem(R.drawable.home_protect, appContext.getResources().getString(R.string.protect_title), ProtectActivity.class);
        this.networkItem = new AppListAdapter.AppItem(R.drawable.home_network_info, appContext.getResources().getString(R.string.network_info_title), NetworkInfoActivity.class);
        this.notifiItem = new AppListAdapter.AppItem(R.drawable.home_notification, appContext.getResources().getString(R.string.notification_cleaner_title), NotifiActivity.class);
        long notiTime = Analytics.getLong(appContext,"noti_last_used");
        // A stored 0 for noti_last_used shows the badge by default. Otherwise the badge comes from
        // notifiListener when listener access is enabled, or is cleared along with its text.
        if (notiTime == 0L) {
            this.notifiItem.showBadge = true;
        } else if (AppUtils.isNotificationListenerEnabled(this.requireContext())) {
            AppCleanManager.getInstance().loadNotifiApps(this.notifiListener);
        } else {
            this.notifiItem.showBadge = false;
            this.notifiItem.badgeText = null;
        }

        // JunkSizeCallback.onSizeFinal badges this item.
        this.selmeVioItem = new AppListAdapter.AppItem(R.drawable.home_deep_clean, appContext.getResources().getString(R.string.deep_clean_title), SelmeVioActivity.class);
        this.batteryItem = new AppListAdapter.AppItem(R.drawable.home_battery, appContext.getResources().getString(R.string.battery_title), BatteryActivity.class);

        // Registering can throw. A failure is printed and the fragment carries on without live
        // battery updates.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.BATTERY_CHANGED");
            (this.requireActivity()).registerReceiver(this.batteryReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Red status is updated and applied before mainAdapter is created, so no notify is needed
        // here.
        RedStatusManager.getInstance().updateRedStatus(getContext());
        refreshRedStatus();
        // The network tile never shows a badge.
        this.networkItem.showBadge = false;

        this.menuItems.add(this.protectItem);
        this.menuItems.add(this.boostItem);
        this.menuItems.add(this.junkItem);
        this.menuItems.add(this.batteryItem);
        this.menuItems.add(this.notifiItem);
        this.menuItems.add(this.networkItem);
        this.mainAdapter = new AppListAdapter(this.appContext, this.menuItems);
        recyclerView.setAdapter(this.mainAdapter);

        ImageView drawer = view.findViewById(R.id.img_drawer);
        RecyclerView drawerView = view.findViewById(R.id.rv_drawer);
        drawerView.setLayoutManager(new LinearLayoutManager(this.appContext));
        // Drawer menu adapter. onResume may later append the VIP entry to its items.
        featureAdapter = new MenuAdapter(this.appContext, new ResultCallback(this));
        featureAdapter.listener = new DrawerCloseListener(this);
        drawerView.setAdapter(featureAdapter);
        this.drawerLayout = view.findViewById(R.id.drawer_layout);

        this.titleView = view.findViewById(R.id.tv_title);
        drawer.setOnClickListener(new HeaderIconClickListener(this));

        this.bannerAnimation = view.findViewById(R.id.main_animation);
        View.OnClickListener bannerClickListener = new BannerAnimationClickListener(this);
        this.bannerAnimation.setOnClickListener(bannerClickListener);

        this.appLockerItem = new ItemAdapter.Item(R.drawable.home_app_locker, R.string.app_locker_title, R.string.app_locker_subtitle, AppLockerActivity.class);
        this.appLockerItem.clickListener = AppLockerClickListener.INSTANCE;
        // The subtitle switches to app_locker_on once every permission is held, and onResume
        // repeats this check.
        if (PermissionUtilsKt.hasAllPermissions(appContext)) {
            appLockerItem.subtitle = appContext.getResources().getString(R.string.app_locker_on);
        }
        this.appLockerItem.expanded = false;

        long gameTime = Analytics.getLong(appContext,"game_last_used");
        this.gameItem = new ItemAdapter.Item(R.drawable.home_game, R.string.game_speedup_title, R.string.game_speedup_subtitle, GSActivity.class);
        this.gameItem.clickListener = GameClickListener.INSTANCE;
        // Same pattern as the notification tile: a stored 0 expands the game tile. Otherwise games
        // load through gameListener when the notification listener is enabled, or the tile
        // collapses and loses its subtitle.
        if (gameTime == 0L) {
            this.gameItem.expanded = true;
        } else if (AppUtils.isNotificationListenerEnabled(this.requireContext())) {
            AppCleanManager.getInstance().loadGames(this.gameListener);
        } else {
            this.gameItem.expanded = false;
            this.gameItem.subtitle = null;
        }

        this.clipboardItem = new ItemAdapter.Item(R.drawable.home_clipboard, R.string.clipboard_title, R.string.clipboard_subtitle, ClipboardManagerActivity.class);
        this.cameraItem = new ItemAdapter.Item(R.drawable.home_camera, R.string.camera_detector_title, R.string.camera_detector_subtitle, CameraDetectorActivity.class);
        // The tools order is camera, app locker, game, clipboard, permission manager, auto scan.
        this.toolItems.add(this.cameraItem);
        this.autoScanItem = new ItemAdapter.Item(R.drawable.home_auto_scan, R.string.auto_scan_title, R.string.auto_scan_subtitle, AutoVirusScanActivity.class);
        this.permItem = new ItemAdapter.Item(R.drawable.home_perm_manager, R.string.perm_manager_title, R.string.perm_manager_subtitle, PermManagerActivity.class);
        this.clipboardItem.clickListener = ClipboardClickListener.INSTANCE;
        this.cameraItem.clickListener = CameraClickListener.INSTANCE;
        this.permItem.clickListener = PermManagerClickListener.INSTANCE;

        this.autoScanItem.clickListener = new AutoSecClickListener(this);
        this.toolItems.add(this.appLockerItem);
        this.toolItems.add(this.gameItem);
        // The clipboard tile is added only below API 29.
        if(Build.VERSION.SDK_INT < 29) this.toolItems.add(this.clipboardItem);

        this.toolItems.add(this.permItem);
        this.toolItems.add(this.autoScanItem);

        this.toolsList.setLayoutManager(new NoVerticalScrollLayoutManager(this, appContext));
        this.toolsAdapter = new ItemAdapter(this.appContext, this.toolItems, 0);
        this.toolsList.setAdapter(this.toolsAdapter);

        ItemAdapter.Item appItem = new ItemAdapter.Item(R.drawable.home_app_manager, R.string.app_manager_title, R.string.app_manager_subtitle, AppManagerActivity.class);
        ItemAdapter.Item deepItem = new ItemAdapter.Item(R.drawable.home_deep_clean, R.string.deep_clean_title, R.string.deep_clean_subtitle, SelmeVioActivity.class);
        ItemAdapter.Item photoItem = new ItemAdapter.Item(R.drawable.home_photo_compress, R.string.photo_compress_title, R.string.photo_compress_subtitle, PhotoCompressActivity.class);
        ItemAdapter.Item autoJunkItem = new ItemAdapter.Item(R.drawable.home_auto_junk, R.string.auto_junk_title, R.string.auto_junk_subtitle, AutoJunkActivity.class);
        appItem.clickListener = AppClickListener.INSTANCE;
        deepItem.clickListener = DeepClickListener.INSTANCE;
        autoJunkItem.clickListener = AutoClearClickListener.INSTANCE;

        // Without usage-stats access, the app manager's last-used time is reset to 0.
        if (!PermissionUtilsKt.hasUsageStatsPermission(appContext)) {
            Analytics.putLong(appContext,"app_manager_last_used", 0L);
        }

        appItem.expanded = false;
        appItem.subtitle = null;
        this.cleanupItems.add(appItem);
        this.cleanupItems.add(deepItem);
        this.cleanupItems.add(photoItem);
        this.cleanupItems.add(autoJunkItem);

        // Two-column grid of four cleanup tiles. Its adapter mode is 1, versus 0 for the tools
        // list.
        this.cleanupList.setLayoutManager(new NoVerticalGridLayoutManager(this, appContext, 2));
        this.cleanupAdapter = new ItemAdapter(this.appContext, this.cleanupItems, 1);
        this.cleanupList.setAdapter(this.cleanupAdapter);

        // The three action cards each get their own listener holding this fragment.
        View.OnClickListener startClickListener = new FirstActionClickListener(this);
        view.findViewById(R.id.card_boost).setOnClickListener(startClickListener);

        View.OnClickListener scanClickListener = new SecondActionClickListener(this);
        view.findViewById(R.id.card_clean).setOnClickListener(scanClickListener);

        View.OnClickListener cleanClickListener = new ThirdActionClickListener(this);
        view.findViewById(R.id.card_antivirus).setOnClickListener(cleanClickListener);
    }

    /**
     * Starts the activity through the fragment. A null intent returns before anything is started,
     * and a non-null one is passed to BrandSafetyUtils.detectAdClick first.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        fragment.startActivity(intent);
    }

    /**
     * Constant read by ClipboardClickListener.onClick.
     */
    public static final int defaultCode = 0;

    /** Sets the game tile's count from the loaded games, on the main thread. */
    public static final class GameCallback implements GSHomeFragment.UsageCallback {
        public final MainFragment fragment;

        public GameCallback(MainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onUsageLoaded(List<? extends NotificationEntity> apps) {
            // The loaded list goes to UpdateGameCountTask through the main handler.
            fragment.mainHandler.post(new UpdateGameCountTask(this, apps));
        }
    }

    /** Sets the notification tile's badge from the notification records, on the main thread. */
    public static final class NotifCountCallback implements NotifiListenerService.NotificationsCallback {
        public final MainFragment fragment;

        public NotifCountCallback(MainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onNotificationsChanged(List<NotifiRecord> list) {
            // The list goes to UpdateNotifCountTask through the main handler.
            fragment.mainHandler.post(new UpdateNotifCountTask(this, list));
        }
    }

    /** As NotifCountCallback, for the records loaded once notification access is granted. */
    public static final class NotifListCallback implements NotifiListenerService.NotificationsCallback {
        public final MainFragment fragment;

        public NotifListCallback(MainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onNotificationsChanged(List<NotifiRecord> recordList) {
            // The records go to UpdateCountTask through the main handler.
            fragment.mainHandler.post(new UpdateCountTask(this, recordList));
        }
    }
}
