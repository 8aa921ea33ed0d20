/*
 * Shows the junk scan's progress screen and starts the work behind it. Once the view exists, it
 * plays the scan animation and tints the tip icon. It then runs a ScanRunnable on the app executor
 * to advance the percentage, asks JunkManager to scan with a ScanProgressCallback, and, when
 * attached to an activity, requests an interstitial and a native ad. The callback and the
 * runnables share this fragment's public fields: tips gathers strings from both sides, the
 * callback sets groups and clears scanning when the scan ends, and progress is raised on the
 * executor thread and drawn on the main thread through handler.
 */
package app.junk.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.ads.AdManager;
import app.junk.scan.JunkGroup;
import app.junk.scan.JunkManager;
import app.util.ListUtils;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.Collections;
import java.util.List;

public class JunkProgressFragment extends Fragment {
    public static final int STATE_NONE = 0;
    public TextView tipText;
    public TextView percentText;
    public ProgressBar progressBar;
    public Context context;
    public ProgressHost listener;
    public SVGAImageView scanAnim;
    public List<JunkGroup> groups;
    /**
     * Synchronized because ScanRunnable and ScanProgressCallback add strings while
     * ProgressTickRunnable reads a random entry on the main thread.
     */
    public final List<String> tips;
    public int progress = 0;
    /**
     * finished makes the junk container reveal in ProgressTickRunnable happen once; scanFinished,
     * set in ScanProgressCallback.onStarted, is one of that reveal's conditions.
     */
    public boolean finished = false;
    public boolean scanFinished = false;
    /**
     * Bound to the main looper, so ProgressTickRunnable instances posted from the executor thread
     * update views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that the change made in ScanProgressCallback.onFinished is seen by
     * ScanRunnable's polling loop on the executor thread.
     */
    public volatile boolean scanning = true;

    public JunkProgressFragment() {
        this.tips = Collections.synchronizedList(ListUtils.newArrayList());
    }

    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_junk_progress, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scanAnim = view.findViewById(R.id.animation_view);
        tipText = view.findViewById(R.id.text_view3_2);
        percentText = view.findViewById(R.id.percent_text);
        progressBar = view.findViewById(R.id.progress_bar);

        Analytics.playSvga(context, scanAnim, "junk_scan.svga", -1);

        // Set icon tint
        ImageView tipIcon = view.findViewById(R.id.tip_icon);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.home_junk);
        if (drawable != null) {
            // getColor(int, Theme) exists only from API 23; older versions use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                DrawableCompat.setTint(drawable, context.getResources().getColor(R.color.accent_blue, null));
            } else {
                DrawableCompat.setTint(drawable, context.getResources().getColor(R.color.accent_blue));
            }
            tipIcon.setImageDrawable(drawable);
        }

        // ScanRunnable runs until scanning is cleared and progress reaches 99, then moves the
        // activity to the selection or result screen.
        SuApp.getInstance().executor.execute(new ScanRunnable(this));

        JunkManager.getInstance().scanAll(new ScanProgressCallback(this));

        if (getActivity() != null) {
            AdManager.getInstance().loadInterstitial(getActivity(), "JUK");
            AdManager.getInstance().loadNative(getActivity(), true, null, "JUK", null);
        }
    }

    public interface ProgressHost {
    }
}
