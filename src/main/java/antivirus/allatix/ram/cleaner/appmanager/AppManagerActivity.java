/*
 * Shows the app manager screen, where two tabs swap an AppStorageFragment and an AppCleanFragment
 * in one frame and the tab labels are restyled on each switch. Content appears only once
 * Analytics.hasPermission passes; otherwise a request is made. The answer arrives as request code
 * 2 in onRequestPermissionsResult or request code 1 in onActivityResult, and it either shows the
 * default tab or finishes the screen with an analytics event. The from_install_tag extra opens the
 * second tab first and makes finish hand back a result. Both fragments get overlayListener, which
 * shows or hides the overlay layout.
 */
package antivirus.allatix.ram.cleaner.appmanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.home.MainActivity;

import app.appmanager.ui.ActivityCallback;
import app.appmanager.ui.AppManagerTabClickListener;
import app.core.main.features.appmanager.BackClickListener;
import app.appmanager.ui.CacheTabClickListener;
import app.appmanager.ui.DefaultClickListener;
import app.appmanager.ui.NoOpClickListener;
import app.appmanager.ui2.AppCleanFragment;
import app.appmanager.ui2.AppStorageFragment;
import app.home.ui.FirstRunActivity;
import app.account.sync.Analytics;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

public class AppManagerActivity extends FirstRunActivity {
    public static final int DEFAULT_FLAG = 0;
    private static final int VIEW_STATE_TAG_ONE = 1;
    private static final int VIEW_STATE_TAG_TWO = 2;
    public AppStorageFragment firstFragment;
    public FrameLayout overlayLayout;
    public AppCleanFragment secondFragment;
    /**
     * Read once in onCreate from from_install_tag; it picks the opening tab and decides whether
     * finish sets a result.
     */
    public boolean fromInstall = false;
    /**
     * Returned under set_result_tag only for a from-install launch; it starts at 0.
     */
    public long resultValue = 0;
    public FrameLayout appsTabLayout;
    public TextView firstTabText;
    public TextView secondTabText;
    public Fragment currentFragment;
    /** The overlay listener, as the fragments' tasks reach the screen through it. */
    public abstract class AppManagerActivityCallback implements OverlayListener {
        public final AppManagerActivity activity = AppManagerActivity.this;

        /** Apps left the list: the loading overlay goes, and the uninstall button follows the picked apps that remain. */
        public void onContentChanged() {
            hideOverlay();
            if (activity.firstFragment != null) {
                activity.firstFragment.updateCleanButton();
            }
        }
    }

    /**
     * The null checks on overlayLayout keep a call that comes before onCreate has found the view
     * from throwing.
     */
    public final OverlayListener overlayListener = new AppManagerActivityCallback() {
        @Override
        public void showOverlay() {
            if (overlayLayout != null) {
                overlayLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void hideOverlay() {
            if (overlayLayout != null) {
                overlayLayout.setVisibility(View.GONE);
            }
        }
    };

    public interface OverlayListener {
        void hideOverlay();

        void showOverlay();
    }

    /**
     * Permission is checked before the views below are looked up. This works because
     * setContentView has already run, so updateTabStyles finds its views, and the fragment
     * transaction is only committed here, not executed.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_manager);
        if (getIntent() != null) {
            // A missing extra defaults to false, so a plain launch opens the first tab.
            fromInstall = getIntent().getBooleanExtra("from_install_tag", false);
        }
        if (Analytics.hasPermission(this)) {
            showDefaultFragment();
        } else {
            Analytics.requestPermission(null, this, AppManagerActivity.class, new ActivityCallback(this));
        }
        ImageView ivClose = (ImageView) findViewById(R.id.app_man_a_iv_close);
        ivClose.setOnClickListener(new BackClickListener(this));
        FrameLayout appManTab = (FrameLayout) findViewById(R.id.att_tab_app_manager);
        FrameLayout cacheTab = (FrameLayout) findViewById(R.id.att_tab_cache);
        this.overlayLayout = (FrameLayout) findViewById(R.id.fl_protection_layout);
        this.overlayLayout.setOnClickListener(NoOpClickListener.instance);
        this.appsTabLayout = (FrameLayout) findViewById(R.id.cs_rl_apps);
        this.appsTabLayout.setOnClickListener(DefaultClickListener.instance);
        this.firstTabText = (TextView) findViewById(R.id.tv_app_manager_desc);
        this.secondTabText = (TextView) findViewById(R.id.tv_cache_desc);
        appManTab.setOnClickListener(new AppManagerTabClickListener(this));
        cacheTab.setOnClickListener(new CacheTabClickListener(this));
        // Stores the time of this visit under app_manager_last_used and then logs the entry event;
        // both happen whether or not permission was granted.
        String KEY_TOOL_LAST_USED = "app_manager_last_used";
        Analytics.putLong(this, KEY_TOOL_LAST_USED, System.currentTimeMillis());
        Analytics.logEvent("APP_MAN_ENTER");
    }

    /**
     * Chooses the tab from fromInstall, so it must run after onCreate has read the extra; each
     * successful permission path ends here.
     */
    public final void showDefaultFragment() {
        if (fromInstall) {
            showSecondFragment();
        } else {
            showFirstFragment();
        }
    }

    /**
     * The fragment is built once and reused on later switches, and its callback is set before it
     * is attached, so the overlay is reachable from its first use.
     */
    public final void showFirstFragment() {
        updateTabStyles(VIEW_STATE_TAG_ONE);
        if (this.firstFragment == null) {
            this.firstFragment = new AppStorageFragment();
            this.firstFragment.callback = this.overlayListener;
        }
        this.currentFragment = this.firstFragment;
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.app_man_frame, this.firstFragment);
        // commitAllowingStateLoss lets the switch go ahead even after the activity's state was
        // saved, at the cost of losing the change if that saved state is later restored.
        beginTransaction.commitAllowingStateLoss();
    }

    public final void showSecondFragment() {
        updateTabStyles(VIEW_STATE_TAG_TWO);
        if (this.secondFragment == null) {
            this.secondFragment = new AppCleanFragment();
            this.secondFragment.listener = this.overlayListener;
        }
        this.currentFragment = this.secondFragment;
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.app_man_frame, this.secondFragment);
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Only 1 selects the first tab, and any other value, such as 2, styles the second tab as
     * active. The active label gets primary color, bold text and a visible underline; the other
     * gets secondary color, normal weight and a hidden line.
     */
    public final void updateTabStyles(int i) {
        TextView firstTextView = (TextView) findViewById(R.id.btn_app_manager);
        View firstLine = findViewById(R.id.btn_app_manager_line);
        TextView secondTextView = (TextView) findViewById(R.id.btn_cache);
        View secondLine = findViewById(R.id.btn_cache_line);
        Typeface boldTypeface = Typeface.create("sans-serif-medium", Typeface.BOLD);
        Typeface mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        if (i == VIEW_STATE_TAG_ONE) {
            firstTextView.setTextColor(getResources().getColor(R.color.text_primary));
            firstTextView.setTypeface(boldTypeface);
            firstLine.setVisibility(View.VISIBLE);
            secondTextView.setTextColor(getResources().getColor(R.color.text_secondary));
            secondTextView.setTypeface(mediumTypeface);
            secondLine.setVisibility(View.GONE);
        } else {
            secondTextView.setTextColor(getResources().getColor(R.color.text_primary));
            secondTextView.setTypeface(boldTypeface);
            secondLine.setVisibility(View.VISIBLE);
            firstTextView.setTextColor(getResources().getColor(R.color.text_secondary));
            firstTextView.setTypeface(mediumTypeface);
            firstLine.setVisibility(View.GONE);
        }
    }

    /**
     * Only a from-install launch returns a result: RESULT_OK (-1), with resultValue under
     * set_result_tag. Otherwise no result is set here.
     */
    @Override
    public void finish() {
        if (fromInstall) {
            Intent intent = new Intent();
            intent.putExtra("set_result_tag", this.resultValue);
            setResult(-1, intent);
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * When the launch intent carries FORM_NOTI_TAG as true, MainActivity is started before the
     * normal back handling closes this screen, so going back lands there.
     */
    @Override
    public void onBackPressed() {
        if (getIntent() != null && getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivityWithSafeDk(this, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // For request code 2, an empty result array, which the platform sends when the request is
        // interrupted, or a first entry other than PERMISSION_GRANTED (0) finishes the screen;
        // only the first entry is checked.
        if (i == 2) {
            if (iArr.length <= 0 || iArr[0] != 0) {
                finish();
                Analytics.logEvent("JUNK_CANCEL_NO_PREM");
            } else {
                showDefaultFragment();
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 1 ignores the result code and asks Analytics.hasPermission again, so coming
        // back with the permission granted still opens the default tab.
        if (i == 1) {
            if (Analytics.hasPermission(this)) {
                showDefaultFragment();
            } else {
                finish();
                Analytics.logEvent("APP_MAN_CAL_NO_PREM");
            }
        }
    }

    // SafeDK-instrumented wrapper around Activity.startActivity
    public static void startActivityWithSafeDk(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns before the ad-click check, and nothing is started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Each touch is reported before normal dispatch, so the return value still comes from the
        // activity's own handling.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

}
