/*
 * Hosts the junk scan: once access is confirmed it shows a progress fragment, then swaps in a
 * result fragment that carries the found items and their total size. When Analytics.checkAccess
 * fails in onCreate, access is requested. Then onActivityResult (request code 1) or
 * onRequestPermissionsResult (request code 2) either shows the progress fragment or finishes with
 * JUNK_CANCEL_NO_PREM. The destroyed flag set in onDestroy stops a late showJunkResult from
 * touching the screen, and back asks for confirmation through a dialog.
 */
package antivirus.allatix.ram.cleaner.junk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import app.home.ui.FirstRunActivity;
import app.home.ui.ConfirmDialog;
import app.cleaner.core.feature.junk.AccessRequestCallback;
import app.junk.scan.JunkCallback;
import app.junk.scan.JunkConfirmCallback;
import app.junk.scan.JunkDialogClickListener;
import app.junk.scan.JunkItem;
import app.junk.ui.JunkProgressFragment;
import app.junk.ui.JunkScanFragment;
import app.account.sync.Analytics;

import java.util.List;

public class JunkActivity extends FirstRunActivity {

    public static final int DEFAULT_SCAN_TYPE;
    /**
     * Set in onDestroy; showJunkResult checks it, so a result that arrives after the screen is
     * gone replaces no fragment.
     */
    public boolean destroyed;
    public FrameLayout junkContainer;
    /**
     * Set each time the progress fragment is shown; nothing in this class resets it.
     */
    public boolean junkStarted;
    public long lastCheckTime = 0;

    static {
        DEFAULT_SCAN_TYPE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk);
        // With access, the progress fragment is shown at once; otherwise the scan waits until one
        // of the result callbacks below finds access.
        if (Analytics.checkAccess(this)) {
            showJunkFragment();
        } else {
            Analytics.requestAccess(null, this, JunkActivity.class, new AccessRequestCallback(this));
        }
        ImageView backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(new JunkDialogClickListener(this));
        junkContainer = (FrameLayout) findViewById(R.id.junk_container);
        // Only when the intent carries FORM_NOTI_TAG true is the notification with this tag and id
        // cancelled; a failure there is only printed. Then noti_tag 1 to 4 picks the analytics
        // events, and tag 3 also stores the current time under last_show_time. The default 0 and
        // any other value log nothing.
        if (getIntent() != null && getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
            try {
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel("10005", 13302);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int notiTag = getIntent().getIntExtra("noti_tag", 0);
            if (notiTag == 1) {
                Analytics.logEvent("POP_UNINSTALL_CLICK");
            } else if (notiTag == 2) {
                Analytics.logEvent("POP_SPACE_POP_CLICK");
            } else if (notiTag == 3) {
                Analytics.putLong(SuApp.getInstance(), "last_show_time", System.currentTimeMillis());
                Analytics.logEvent("POP_JUNK_POP_CLICK");
                Analytics.logEvent("NOTI_JUNK_A_CLK");
            } else if (notiTag == 4) {
                Analytics.logEvent("NOTI_NEW_APK_CLK");
            }
        }
    }

    /**
     * Each call builds a new progress fragment with a ProgressCallback as its host, replaces the
     * main frame and logs JUNK_ENTER again.
     */
    public final void showJunkFragment() {
        junkStarted = true;
        JunkProgressFragment junk = new JunkProgressFragment();
        junk.listener = new ProgressCallback(this);
        replaceFragment(junk);
        Analytics.logEvent("JUNK_ENTER");
    }

    /**
     * Hides junkContainer and replaces the progress fragment with a result fragment that gets the
     * item list, the total size and a JunkCallback; it does nothing once destroyed is set.
     */
    public final void showJunkResult(List<JunkItem> subs, long totalSize) {
        if (!this.destroyed) {
            junkContainer.setVisibility(View.GONE);
            JunkScanFragment result = new JunkScanFragment();
            result.results = subs;
            result.totalSize = totalSize;
            result.listener = new JunkCallback(this);
            replaceFragment(result);
        }
    }

    /**
     * commitAllowingStateLoss lets the swap go through even after the activity state has been
     * saved, where commit would throw; the transaction runs later on the main thread, not inside
     * this call.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.main_frame, fragment);
        transaction.commitAllowingStateLoss();
    }

    /** The progress fragment's host: ScanRunnable hands the scan result to this activity. */
    public static final class ProgressCallback implements JunkProgressFragment.ProgressHost {
        public final JunkActivity activity;

        public ProgressCallback(JunkActivity junkActivity) {
            this.activity = junkActivity;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 rechecks access: if granted, the scan starts; otherwise the screen
        // finishes and logs the refusal. Other codes are ignored.
        if (requestCode == 1) {
            if (Analytics.checkAccess(this)) {
                showJunkFragment();
            } else {
                finish();
                Analytics.logEvent("JUNK_CANCEL_NO_PREM");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            // An empty result array, or a first result other than granted, counts as denial; for
            // example, grantResults of {PERMISSION_DENIED} finishes the screen. Only the first
            // entry is checked.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finish();
                Analytics.logEvent("JUNK_CANCEL_NO_PREM");
                return;
            }
            showJunkFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
    }

    @Override
    public void onBackPressed() {
        // If building or showing the confirm dialog throws, the screen finishes directly, so back
        // still leaves it.
        try {
            new ConfirmDialog(this, new JunkConfirmCallback(this), "", false).show();
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", ev);
        return super.dispatchTouchEvent(ev);
    }
}
