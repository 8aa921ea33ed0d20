package antivirus.junkfile.ram.cleaner.boost;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import antivirus.junkfile.ram.cleaner.R;

import app.boost.ui.AppItem;
import app.boost.ui.BoostDialogClickListener;
import app.boost.ui.IntervalInterstitialTask;
import app.boost.ui.ScanCallback;
import app.boost.ui.ShowAnimationTask;
import app.boost.ui.ShowAppListTask;
import app.boost.ui.StartResultTask;
import app.boost.ui2.BoostCleanedFragment;
import app.boost.ui2.BoostListFragment;
import app.boost.ui2.BoostScanFragment;

import java.util.List;

/**
 * Phone boost: hosts the scan (BoostScanFragment), the running-app list (BoostListFragment) and
 * the cleaned page (BoostCleanedFragment), then leaves for the result page.
 */
public class BoostActivity extends AppCompatActivity {
    public static int REQUEST_ID;
    public long lastAdTime;
    /** Number of apps the user stopped from the list, shown on the result page. */
    public long totalSize;
    public boolean paused;
    public View animatedView;
    public final ScanListener listener = new ScanListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost);
        animatedView = findViewById(R.id.iv_boost_error);
        animatedView.setVisibility(View.INVISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(new BoostDialogClickListener(this));
        BoostScanFragment fragment = new BoostScanFragment();
        fragment.listener = listener;
        show(fragment);
    }

    public void showAppList(List<AppItem> apps) {
        BoostListFragment fragment = new BoostListFragment();
        fragment.items = apps;
        fragment.listener = listener;
        show(fragment);
    }

    public static void showResultPage(BoostActivity activity, List<AppItem> apps) {
        BoostCleanedFragment fragment = new BoostCleanedFragment();
        fragment.items = apps;
        fragment.listener = activity.listener;
        activity.show(fragment);
    }

    private void show(Fragment fragment) {
        if (!isFinishing() && !isDestroyed()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_boost, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Listener of the three fragments; each step runs on the main thread.
     */
    public static class ScanListener implements ScanCallback {
        public final BoostActivity activity;

        public ScanListener(BoostActivity activity) {
            this.activity = activity;
        }

        /** The scan passed half way. */
        @Override
        public void onScanStart() {
            activity.runOnUiThread(new ShowAnimationTask(this));
        }

        /** The running apps were found. */
        @Override
        public void onScanComplete(List<AppItem> items) {
            activity.runOnUiThread(new ShowAppListTask(this, items));
        }

        /** The list's boost button: items are the apps the user stopped. */
        @Override
        public void onAppsFound(List<AppItem> items) {
            activity.totalSize = items.size();
            activity.runOnUiThread(new IntervalInterstitialTask(this, items));
        }

        /** The cleaned animation ended. */
        @Override
        public void onScanCancel() {
            activity.runOnUiThread(new StartResultTask(this));
        }
    }
}
