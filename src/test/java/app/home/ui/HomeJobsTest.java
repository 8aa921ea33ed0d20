package app.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity;
import antivirus.allatix.ram.cleaner.home.FirstLaunchActivity;
import antivirus.allatix.ram.cleaner.home.LaunchActivity;
import antivirus.allatix.ram.cleaner.home.VipActivity;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;
import antivirus.allatix.ram.cleaner.photo.PhotoCompressActivity;
import antivirus.allatix.ram.cleaner.protect.ProtectActivity;
import antivirus.allatix.ram.cleaner.protect.autoscan.AutoVirusScanActivity;
import antivirus.allatix.ram.cleaner.set.SettingsDlgActivity;
import antivirus.allatix.ram.cleaner.set.WebActivity;
import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService;
import antivirus.allatix.ram.cleaner.wallpaper.WallPaperSettingsActivity;
import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity;
import antivirus.junkfile.ram.cleaner.battery.BatteryActivity;
import antivirus.junkfile.ram.cleaner.boost.BoostActivity;
import antivirus.junkfile.ram.cleaner.camera.CameraDetectorActivity;
import antivirus.junkfile.ram.cleaner.game.GSActivity;
import antivirus.junkfile.ram.cleaner.home.MainActivity;
import antivirus.junkfile.ram.cleaner.home.PrivacyAgreeActivity;
import antivirus.junkfile.ram.cleaner.junk.auto.AutoJunkActivity;
import antivirus.junkfile.ram.cleaner.network.info.NetworkInfoActivity;
import antivirus.junkfile.ram.cleaner.notifi.NotifiActivity;
import antivirus.junkfile.ram.cleaner.permmanager.PermManagerActivity;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;
import antivirus.junkfile.ram.cleaner.selmevio.SelmeVioActivity;
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity;

import app.account.sync.Analytics;
import app.dialog.ExitConfirmDialog;
import app.netinfo.NetworkToolsTestSupport;
import app.result.ResultItem;
import app.testing.FileJobs;
import app.ui.dialog.RateDialog;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Launcher, first run, the home screen's tiles and drawer, and back on home. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SuApp.getInstance().started = true;
    }

    @Test
    public void firstRunGoesLauncherPrivacyFirstLaunchVirusScan() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent privacy = after(launch, 4);
        assertEquals(PrivacyAgreeActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        PrivacyAgreeActivity agree = Robolectric.buildActivity(PrivacyAgreeActivity.class, privacy).setup().get();
        Spanned link = (Spanned) ((TextView) agree.findViewById(R.id.priv_show)).getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(agree.findViewById(R.id.priv_show));
        assertEquals(WebActivity.class.getName(), shadowOf(agree).getNextStartedActivity().getComponent().getClassName());
        agree.findViewById(R.id.agree_btn).performClick();
        Intent first = shadowOf(agree).getNextStartedActivity();
        assertEquals(FirstLaunchActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(Analytics.getBoolean(app, "not_first_open"));

        Activity firstLaunch = Robolectric.buildActivity(FirstLaunchActivity.class, first).setup().get();
        Intent scan = after(firstLaunch, 3);
        assertEquals(ProtectActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra("FORM_NOTI_TAG", false));
    }

    @Test
    public void secondLaunchOpensHomeWithTheVipPageOnTop() {
        Analytics.putBoolean(app, "not_first_open", true);
        Analytics.putInt(app, "in_Launch", 1);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The last started comes first: the VIP page on top of home.
        Intent vip = after(launch, 4);
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertTrue(launch.isFinishing());
        assertEquals(2, Analytics.getInt(app, "in_Launch"));
    }

    @Test
    public void eachHomeTileOpensItsScreen() {
        MainActivity home = home();
        assertTiles(home, R.id.rv_feature, ProtectActivity.class, BoostActivity.class, JunkActivity.class,
                BatteryActivity.class, NotifiActivity.class, NetworkInfoActivity.class);
        assertTiles(home, R.id.rv_tool_list, CameraDetectorActivity.class, AppLockerActivity.class, GSActivity.class,
                PermManagerActivity.class, AutoVirusScanActivity.class);
        assertTiles(home, R.id.rv_cleanup_list, AppManagerActivity.class, SelmeVioActivity.class,
                PhotoCompressActivity.class, AutoJunkActivity.class);
        int[] cards = {R.id.card_boost, R.id.card_clean, R.id.card_antivirus};
        Class<?>[] screens = {BoostActivity.class, JunkActivity.class, ProtectActivity.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void drawerRowsOpenSettingsWallpaperRateAboutAndFeedback() {
        MainActivity home = home();
        home.findViewById(R.id.img_drawer).performClick();
        idle();
        RecyclerView drawer = home.findViewById(R.id.rv_drawer);
        row(drawer, 1).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsDlgActivity.class.getName(), settings.getComponent().getClassName());
        row(drawer, 2).performClick();
        assertEquals(WallPaperSettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        row(drawer, 4).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        row(drawer, 5).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        row(drawer, 3).performClick();
        RateDialog rate = (RateDialog) ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.pos5).performClick();
        rate.findViewById(R.id.rate_rate).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=antivirus.cleaner.speedup.junk", store.getDataString());
        assertFalse(rate.isShowing());

        // The settings screen: each switch stores its notice preference.
        SettingsDlgActivity set = Robolectric.buildActivity(SettingsDlgActivity.class, settings).setup().get();
        ViewGroup switches = set.findViewById(R.id.settings_switches);
        assertEquals(7, switches.getChildCount());
        ((CompoundButton) switches.getChildAt(4)).performClick();
        idle();
        assertFalse(Analytics.getBoolean("DLG_SETTINGS_FILE", "DLG_SETTINGS_PREF_4", true));
    }

    @Test
    public void backOnHomeWarnsThenExitsOnTheSecondPress() {
        MainActivity home = home();
        // The device has been up a while: elapsedRealtime is past the 5-second window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(app.getString(R.string.exit_press_again), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAfterFourHoursOffersAToolWhoseButtonOpensIt() {
        MainActivity home = home();
        ShadowSystemClock.advanceBy(Duration.ofHours(5));
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ExitConfirmDialog dialog = (ExitConfirmDialog) home.getSupportFragmentManager().findFragmentByTag("ExitConfirmDialog");
        dialog.binding.positiveButton.performClick();
        idle();
        String next = shadowOf(home).getNextStartedActivity().getComponent().getClassName();
        assertTrue(next, Arrays.asList(JunkActivity.class.getName(), ProtectActivity.class.getName(),
                BatteryActivity.class.getName(), BoostActivity.class.getName()).contains(next));
        assertFalse(dialog.isAdded());
        assertFalse(home.isFinishing());
    }

    /** The exit dialog is open when the screen is recreated: the restored dialog closes, nothing crashes. */
    @Test
    public void exitDialogRestoredAfterRecreateIsClosedWithoutACrash() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ShadowSystemClock.advanceBy(Duration.ofHours(5));
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("ExitConfirmDialog"));
        controller.recreate();
        idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("ExitConfirmDialog"));
    }

    @Test
    public void wallpaperButtonOpensThePickerThenTheResultOnceSet() throws Exception {
        FileJobs.grantFilesAccess();
        MainActivity home = home();
        home.findViewById(R.id.btn_wallpaper).performClick();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager wm = WallpaperManager.getInstance(app);
        wm.getClass().getMethod("setWallpaperComponent", ComponentName.class)
                .invoke(wm, new ComponentName(app, DynamicWallpaperService.class));
        home.findViewById(R.id.btn_wallpaper).performClick();
        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(6, result.getIntExtra("rst_tag", 0));

        // The other tools were used today, the Wi-Fi check two days ago, and Wi-Fi is connected: the result screen
        // offers the Wi-Fi check under its title.
        for (String used : new String[] {"virus_last_used", "boost_last_used", "junk_last_used", "battery_last_used",
                "noti_last_used", "locker_last_used", "app_manager_last_used"}) {
            Analytics.putLong(app, used, System.currentTimeMillis());
        }
        Analytics.putLong(app, "wifi_last_used", System.currentTimeMillis() - Duration.ofDays(2).toMillis());
        NetworkToolsTestSupport.connectWifi();
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        idle();
        ResultItem wifi = screen.items.stream().filter(item -> item.targetActivity == WifiActivity.class).findFirst().get();
        assertEquals(app.getString(R.string.wifi_menu), app.getString(wifi.titleId));
    }

    private MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Screens the home start opens on its own are not the tiles' business.
        }
        return home;
    }

    private static void assertTiles(Activity home, int listId, Class<?>... screens) {
        RecyclerView list = home.findViewById(listId);
        assertEquals(screens.length, list.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            row(list, i).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the screen's animations for the given seconds and returns the last screen it started. */
    private static Intent after(Activity activity, int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
