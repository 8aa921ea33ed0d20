/*
 * Starts an app scan through AppManager as soon as its view is created, playing a scan animation
 * and showing the percentage and the current item name. Progress callbacks are posted to the main
 * looper through mHandler before the ProgressBar and texts are touched. The scan result goes to a
 * ShowScannedTask run on the activity of the BoostActivityCallback given by setActCallBack. Once
 * progress passes 50, a ShowErrorTask is queued a single time if that activity's mIvError exists.
 */
package antivirus.allatix.ram.cleaner.boost.frag;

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

import antivirus.cleaner.speedup.junk.R;
import antivirus.allatix.ram.cleaner.boost.BoostActivityCallback;

import com.opensource.svgaplayer.SVGAImageView;

import app.account.sync.Analytics;
import app.cleaner.common.core.boost.ActionCallback;
import app.cleaner.common.core.boost.AppInfo;
import app.cleaner.common.core.boost.AppManager;
import app.cleaner.common.core.boost.ShowErrorTask;
import app.cleaner.common.core.boost.ShowScannedTask;

import java.util.List;

public class BoostScanFragment extends Fragment {

    /**
     * Main-looper handler so progress can update views even when reported off the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mCtx;
    private ActionCallback iActCallBack;

    private ProgressBar mPbPro;
    private TextView mTvName, mTvPro;
    /**
     * Keeps the error task from being queued more than once per fragment instance.
     */
    private boolean mShowError = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mCtx = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_boost_scan, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    private void init(View view) {
        SVGAImageView sgScan = view.findViewById(R.id.sg_scan);
        mTvName = view.findViewById(R.id.tv_name);
        mTvPro = view.findViewById(R.id.tv_scan_pro);
        mPbPro = view.findViewById(R.id.pb_pro);
        Analytics.playSvga(mCtx, sgScan, "boost_scan.svga", -1);
        // The scan starts on every onViewCreated, so a recreated view starts a new scan.
        AppManager.getInstance().startScan(new AppManager.ScanCallback() {
            @Override
            public void onScanned(List<AppInfo> boostInfoList) {
                goScanned(boostInfoList);
            }

            @Override
            public void onProgress(int pro, String name) {
                setPro(pro, name);
            }
        }, false);
    }

    public void setActCallBack(ActionCallback actCallBack) {
        this.iActCallBack = actCallBack;
    }

    private void goScanned(List<AppInfo> boostInfoList) {
        // Without a callback the scan result is dropped. The cast expects a BoostActivityCallback.
        if (iActCallBack != null) {
            ((BoostActivityCallback) iActCallBack).activity.runOnUiThread(new ShowScannedTask((BoostActivityCallback) iActCallBack, boostInfoList));
        }
    }

    private void setPro(int pro, String name) {
        // Posting keeps view updates on the UI thread whichever thread reports progress.
        mHandler.post(() -> updateProgress(pro, name));
    }

    public void updateProgress(int pro, String name) {
        mPbPro.setProgress(pro);
        // Example: progress 42 shows "42%".
        mTvPro.setText(pro + "%");
        mTvName.setText(name);
        // Past half of the scan, the error hint is shown once.
        if (pro > 50 && !mShowError) {
            // The flag is set before the activity check, so if mIvError is null at that moment,
            // the hint is not tried again.
            mShowError = true;
            if (iActCallBack != null && ((BoostActivityCallback) iActCallBack).activity.mIvError != null) {
                ((BoostActivityCallback) iActCallBack).activity.runOnUiThread(new ShowErrorTask((BoostActivityCallback) iActCallBack));
            }
        }
    }
}
