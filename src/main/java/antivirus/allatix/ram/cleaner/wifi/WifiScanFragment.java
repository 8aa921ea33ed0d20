package antivirus.allatix.ram.cleaner.wifi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import antivirus.cleaner.speedup.junk.databinding.FragmentWifiScanBinding;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;
import app.wifi.ui.WifiScanAdapter;
import app.wifi.ui.WifiScanAnimationListener;
import app.wifi.ui.WifiScanClickListener;
import app.wifi.ui.WifiScanItem;
import app.wifi.ui.WifiScanPresenter;
import wifi.audit.model.CheckRunnable;
import wifi.audit.model.ScanReport;
import wifi.audit.model.ScanTask;

/**
 * Runs the Wi-Fi audit (ScanTask through WifiScanPresenter) while the six rows fill. When the rows
 * are done, a finished report opens the result screen (rst_tag 1); without one (the audit failed,
 * e.g. its key was refused) the screen says the check could not be completed.
 */
public class WifiScanFragment extends Fragment {

    /** Set by ScanTask when the audit finished. */
    public ScanReport report;

    private final List<ValueAnimator> animators = new ArrayList<>();
    private FragmentWifiScanBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        binding = FragmentWifiScanBinding.inflate(inflater, container, false);
        binding.ivBack.setOnClickListener(new WifiScanClickListener(this));
        WifiScanAdapter adapter = new WifiScanAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        ScanTask task = new ScanTask(new ScanTask.Environment(requireContext().getApplicationContext()), (byte) 0);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new CheckRunnable(task, new WifiScanPresenter(this)));
        executor.shutdown();

        for (WifiScanItem item : adapter.items) {
            ValueAnimator animator = ValueAnimator.ofInt(0, 100);
            animator.setDuration(item.duration);
            animator.setStartDelay(item.startDelay);
            animator.addUpdateListener(new WifiScanAnimationListener(item, adapter));
            animators.add(animator);
            animator.start();
        }
        animators.get(animators.size() - 1).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isAdded()) {
                    onScanDone();
                }
            }
        });
        return binding.getRoot();
    }

    private void onScanDone() {
        if (report == null) {
            binding.tvResultTitle.setText(getString(antivirus.cleaner.speedup.junk.R.string.wifi_scan_failed));
            return;
        }
        Intent intent = new Intent(requireContext(), ResultActivity.class);
        intent.putExtra("rst_tag", 1);
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        for (ValueAnimator animator : animators) {
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDestroyView();
    }
}
