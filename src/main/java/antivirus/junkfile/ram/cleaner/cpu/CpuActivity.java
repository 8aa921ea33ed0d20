package antivirus.junkfile.ram.cleaner.cpu;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.cpu.cooler.AppScanTask;
import app.cpu.cooler.InfoClickListener;
import app.cpu.cooler.ProcessKillTask;
import app.cpu.cooler.ProgressRunnable;
import app.cpu.cooler.ScanActivityCallback;
import app.cpu.cooler.ScanResultHolder;
import app.ui.binding.CpuBinding;

import java.util.List;

/**
 * CPU cooler: scans the apps (app/cpu/cooler AppScanTask), lists them with the battery
 * temperature, stops the chosen ones' background processes, then opens the result page.
 */
public class CpuActivity extends AppCompatActivity {
    public static int scanRequestCode;
    public CpuBinding binding;
    public Animation iconFadeOut;
    public Animation iconFadeIn;
    public boolean destroyed;
    public boolean scanning;
    public boolean allSelected;
    public boolean progressAnimShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CpuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        iconFadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        iconFadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        binding.backButton.setOnClickListener(new InfoClickListener(this));
        scanning = true;
        SuApp.getInstance().executor.execute(new AppScanTask(new ScanActivityCallback(this)));
    }

    /** Called from the scan thread with the percentage scanned. */
    public void updateProgress(int progress) {
        runOnUiThread(new ProgressRunnable(this, progress));
    }

    /** The clean button acts only while at least one app is chosen. */
    public void refreshSelectedApps(List apps) {
        binding.cleanButton.setEnabled(!apps.isEmpty());
    }

    /** Shows the cleaning page and stops the chosen apps one by one on the shared executor. */
    public static void cleanApps(CpuActivity activity, List apps) {
        if (activity.destroyed) {
            return;
        }
        activity.binding.viewFlipper.showNext();
        SuApp.getInstance().executor.execute(new ProcessKillTask(apps, new ScanResultHolder(activity, apps)));
    }

    /** Nothing (more) to cool: the result page for cooling replaces this screen. */
    public void showNoResult() {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("rst_tag", 5);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        binding.backButton.performClick();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }
}
