/*
 * Hosts the protect flow's navigation graph in nav_host_fragment. onCreate resets the static
 * result state and records whether the launch came with from_install_tag. For notification
 * launches it cancels a notification and logs click events, and on a fresh auto-scan launch it
 * jumps straight to virusFragment. Back presses leave directly only from safeFragment; elsewhere
 * they show a ConfirmDialog. When launched with from_install_tag, finish hands resultFlag back to
 * the caller as set_result_tag.
 */
package antivirus.allatix.ram.cleaner.protect;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import antivirus.allatix.ram.cleaner.R;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import app.account.sync.Analytics;
import app.home.ui.ConfirmDialog;
import app.home.ui.FirstRunActivity;
import app.scan.ui.ExitClickListener;
import app.ui.binding.ActivityProtectBinding;

import java.util.Objects;

public class ProtectActivity extends FirstRunActivity {
    public ActivityProtectBinding binding;
    /**
     * Both flags are static, so they are shared by every instance and outlive the activity; each
     * onCreate overwrites them.
     */
    public static boolean fromInstall = false;
    public static boolean resultFlag = false;
    @Override
    public void finish() {
        // Without from_install_tag no result is set, so the caller receives RESULT_CANCELED.
        if (fromInstall) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("set_result_tag", resultFlag);
            setResult(RESULT_OK, resultIntent);
        }
        super.finish();
    }
    @Override
    public void onBackPressed() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavDestination currentDestination = navController.getCurrentDestination();
        // A missing destination maps to 0, which matches no resource ID, so the dialog branch
        // runs.
        Integer findId = currentDestination != null ? currentDestination.getId() : 0;
        if (findId == R.id.safeFragment) {
            super.onBackPressed();
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, new ExitClickListener(this), "", false);
            confirmDialog.show();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on each launch because the static value would otherwise carry over from an earlier
        // instance.
        resultFlag = false;
        fromInstall = getIntent().getBooleanExtra("from_install_tag", false);
        View rootView = getLayoutInflater().inflate(R.layout.activity_protect, null, false);
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout rootLayout = (FrameLayout) rootView;
        binding = new ActivityProtectBinding(rootLayout);
        setContentView(rootLayout);
        if (getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
            try {
                // Any exception from fetching the service or cancelling is printed and swallowed
                // so the launch continues.
                NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
                notificationManager.cancel("10003", 13301);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // noti_tag defaults to 0, which logs nothing; 1 logs two events, while 2, 3 and 4 each
            // log one.
            if (getIntent().getIntExtra("noti_tag", 0) == 1) {
                Analytics.logEventWithSource("POP_VIRUS_POP_CLICK", "noti");
                Analytics.logEvent("NOTI_VIRUS_A_CLK");
            }
            if (getIntent().getIntExtra("noti_tag", 0) == 2) {
                Analytics.logEventWithSource("POP_VIRUS_2_CLICK", "noti");
            }
            if (getIntent().getIntExtra("noti_tag", 0) == 3) {
                Analytics.logEvent("NOTI_NEW_APP_CLK");
            }
            if (getIntent().getIntExtra("noti_tag", 0) == 4) {
                Analytics.logEvent("NOTI_NEW_VIRUS_CLK");
            }
        }
        // Skipped on recreation, when the navigation state restores itself, so virusFragment is
        // not pushed or logged a second time.
        if (savedInstanceState == null && getIntent().getBooleanExtra("FORM_AUTO_VIRUS_SCAN", false)) {
            Analytics.logEvent("AUTOSEC_REP_CLK");
            Bundle extras = getIntent().getBundleExtra("virus_bundle");
            // This runs after setContentView because the nav host must already be in the layout;
            // its view is not created yet, so the controller comes from the fragment itself.
            NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
            navController.navigate(R.id.virusFragment, extras);
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", event);
        return super.dispatchTouchEvent(event);
    }
}
