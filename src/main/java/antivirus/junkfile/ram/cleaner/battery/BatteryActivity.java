package antivirus.junkfile.ram.cleaner.battery;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import antivirus.junkfile.ram.cleaner.R;

import app.battery.AdShowRunnable;
import app.battery2.BatteryScanFragment;
import app.boost.ui.AppItem;
import app.boost.ui.ScanCallback;

import java.util.List;

/**
 * Battery: hosts the battery navigation graph, BatteryScanFragment → BatteryScannedFragment (the
 * device's battery and hardware figures) → BatteryChargeFragment, whose OK leads to the result
 * page.
 */
public class BatteryActivity extends AppCompatActivity {
    public long lastClickTime;
    public final ScanCallback presenter = new ScanCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The graph builds the scan fragment itself; it gets its presenter as it attaches. A scan
        // opened from a notification goes home when the user quits it.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                if (f instanceof BatteryScanFragment) {
                    ((BatteryScanFragment) f).setPresenter(presenter);
                    ((BatteryScanFragment) f).setAutoStart(getIntent().getBooleanExtra("FORM_NOTI_TAG", false));
                }
            }
        }, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery);
    }

    /** The interstitial after the scan is over (closed, failed or clicked): show the figures. */
    public void continueAfterAd() {
        if (!isFinishing() && !isDestroyed()) {
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_Fragment_Battery_Scan_To_Fragment_Battery_Scanned);
        }
    }

    /**
     * The scan fragment's presenter.
     */
    public static class ScanCallback implements app.boost.ui.ScanCallback {
        public final BatteryActivity activity;

        public ScanCallback(BatteryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScanStart() {
        }

        @Override
        public void onAppsFound(List<AppItem> items) {
        }

        @Override
        public void onScanCancel() {
        }

        /** The scan finished: the interstitial, then the figures. */
        @Override
        public void onScanComplete(List<AppItem> items) {
            activity.runOnUiThread(new AdShowRunnable(this, items));
        }
    }
}
