/*
 * Screen shown while storage is scanned. onViewCreated binds the views and starts
 * FileScanner.scanRoot with a FragmentScanListener that writes into this fragment's fields. It
 * also runs ProgressLoopTask on the app executor and schedules ShowResultRunnable for 8 seconds
 * later. The scan thread fills messages, foundBytes and the three result lists, and updateProgress
 * turns them into the bar, the percent text, a sample path and an animated size. onStart and
 * onStop track visibility, so a promo requested while the fragment is stopped is shown on the next
 * start.
 */
package app.selmevio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import app.cleaner.task.AppItem;
import app.core.gallery.ImageFile;
import app.junk.scan.JunkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ScanProgressFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public FileScanner.ScanListener scanListener;
    public TextView statusText;
    public TextView percentText;
    /**
     * Volatile because the scan callback clears it on the executor thread while it is read
     * elsewhere.
     */
    public volatile boolean scanning;
    /**
     * The byte count the size text last animated to; it is compared with foundBytes to decide
     * whether a new animation is needed.
     */
    public long shownBytes;
    public TextView sizeText;
    public boolean showPercent = false;
    public boolean stopped;
    public boolean promoPending;
    /**
     * Running total of the bytes reported through onPathFound; folders add 0.
     */
    public long foundBytes;
    public boolean cancelled = false;
    /**
     * Bound to the main looper, so tasks posted to it run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable showResultRunnable;
    public int progress = 0;
    public ProgressBar progressBar;
    public TextView fileCountText;
    public TextView cancelButton;
    public Context context;
    /**
     * Synchronized because FragmentScanListener appends to it from the scan thread while
     * updateProgress reads it on the UI thread.
     */
    public final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    public TextView statusLabel;
    public List<AppItem> largeFiles = new ArrayList<>();
    public List<AppItem> downloadFiles = new ArrayList<>();
    public List<ImageFile> mediaItems = new ArrayList<>();

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scanning, container, false);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        this.stopped = false;
        // A promo requested while the fragment was stopped waits here and is posted once the
        // fragment is visible again.
        if (this.promoPending) {
            this.promoPending = false;
            this.handler.post(new ShowPromoTask(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        this.stopped = true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        if (this.showResultRunnable != null) {
            // Removing the pending 8-second task keeps it from running after the views are gone.
            this.handler.removeCallbacks(this.showResultRunnable);
            this.showResultRunnable = null;
        }
        super.onDestroyView();
    }

    @Override
    // androidx.fragment.app.Fragment
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iconLayout).setOnClickListener(new ShowSizeDialogClick(this));
        this.statusText = view.findViewById(R.id.progress_status_text);
        this.percentText = view.findViewById(R.id.progress_percent_text);
        this.progressBar = view.findViewById(R.id.progress_bar);
        TextView text = view.findViewById(R.id.progress_status_label);
        this.sizeText = view.findViewById(R.id.progress_size_text);
        this.fileCountText = view.findViewById(R.id.progress_file_count_text);
        this.cancelButton = view.findViewById(R.id.progress_cancel_button);
        this.statusLabel = view.findViewById(R.id.percentage);
        text.setText(SuApp.getInstance().getResources().getString(R.string.size) + ":");
        // Set before scanRoot runs, so a scan that finishes quickly cannot have its false value
        // overwritten by this line.
        this.scanning = true;
        this.showResultRunnable = new ShowResultRunnable(this);
        this.handler.postDelayed(this.showResultRunnable, 8000L);
        this.cancelButton.setOnClickListener(new StopClickListener(this));
        SuApp.getInstance().executor.execute(new ProgressLoopTask(this));
        // Started last, after every field the listener writes to is ready.
        FileScanner.getInstance().scanRoot(new FragmentScanListener(this));
    }

    public final void updateProgress() {
        // This method touches views, so it must run on the main thread.
        this.progressBar.setProgress(this.progress);
        String percentageText;
        if (this.showPercent) {
            // With showPercent set, the percentage moves into the status label with a progress
            // prefix, and the separate percent text is hidden.
            percentageText = this.context.getResources().getString(R.string.progress) + ": " + this.progress + "%";
            this.statusLabel.setText(percentageText);
            this.percentText.setVisibility(View.GONE);
        } else {
            percentageText = this.progress + "%";
            this.percentText.setText(percentageText);
        }
        // Show a random path found so far
        if (!this.messages.isEmpty()) {
            // Shows a random path from those found so far; if none have been found yet, the
            // storage root is shown.
            int idx = new Random().nextInt(this.messages.size());
            String msg = this.messages.get(idx);
            this.statusText.setText(msg);
        } else {
            this.statusText.setText(JunkManager.storageRoot);
        }
        if (this.shownBytes != this.foundBytes) {
            // Animates a fraction from shownBytes/foundBytes up to 1 over 300 ms, and
            // SizeFormatUpdater receives each step. For example, 50 MB shown and 200 MB found
            // starts the animation at 0.25.
            ValueAnimator animator = ValueAnimator.ofFloat((float) this.shownBytes / (float) this.foundBytes, 1.0F);
            animator.addUpdateListener(new SizeFormatUpdater(this));
            animator.setDuration(300L);
            animator.start();
            // Updated immediately, so the next call animates only if more bytes have been found
            // since.
            this.shownBytes = this.foundBytes;
        }
    }
}
