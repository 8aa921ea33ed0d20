/*
 * Scanning screen. It binds the progress bar and two text views, starts the boost_scan.svga
 * animation, and launches an AppScanTask with a ScanFragmentCallback that wraps this fragment. The
 * view fields are public so BoostProgressUpdater can write progress, percent and status text into
 * them. finished is the one-shot flag that the updater uses to call listener.onScanStart once the
 * scan passes the halfway point.
 */
package app.boost.ui2;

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

import com.opensource.svgaplayer.SVGAImageView;

import app.account.sync.Analytics;
import app.boost.ui.AppScanTask;
import app.boost.ui.MemoryInfoHelper;
import app.boost.ui.ScanCallback;

public class BoostScanFragment extends Fragment
{
    public Context context;
    public ProgressBar progressBar;
    public TextView percentText;
    public TextView titleText;
    public ScanCallback listener;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread, where view updates
     * are allowed.
     */
    public final Handler handler;
    /**
     * Never reset in this class, so each fragment instance calls onScanStart at most once.
     */
    public boolean finished;

    public BoostScanFragment() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_boost_scan, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final View findViewById = view.findViewById(R.id.scanner_view);
        final SVGAImageView svgaImageView = (SVGAImageView)findViewById;
        final View findViewById2 = view.findViewById(R.id.percent_text);
        this.titleText = (TextView)findViewById2;
        final View findViewById3 = view.findViewById(R.id.percentage_text);
        this.percentText = (TextView)findViewById3;
        final View findViewById4 = view.findViewById(R.id.progress_view);
        this.progressBar = (ProgressBar)findViewById4;
        Analytics.playSvga(this.context, svgaImageView, "boost_scan.svga", -1);
        MemoryInfoHelper.getInstance();
        // The app scan runs on the application's shared executor.
        SuApp.getInstance().executor.execute(new AppScanTask(new ScanFragmentCallback(this)));
    }
}
