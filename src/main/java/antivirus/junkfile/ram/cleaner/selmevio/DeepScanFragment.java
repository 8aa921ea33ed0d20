/*
 * Shows a deep-scan progress screen while a ScanTask walks storage on the shared executor, then
 * passes the results on after an ad. initView starts two executor jobs: the scan, whose listener
 * gathers visited paths into mListPath and stores the three result lists, and addPro, which
 * advances mPro and posts setPro to the main thread. The volatile isScanning flag links them: the
 * scan clears it when it finishes, and only then can addPro leave its loop. The onStart/onStop
 * pair gates loadAd, so the ad and the final onScanFinished call to bigFileClean wait until the
 * fragment is visible.
 */
package antivirus.junkfile.ram.cleaner.selmevio;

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

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import antivirus.junkfile.ram.cleaner.ad.AdHelper;
import app.adlistener.AdCallback;
import antivirus.junkfile.ram.cleaner.common.SizeFormatter;
import app.core.gallery.ImageFile;
import app.cleaner.task.AppItem;
import antivirus.junkfile.ram.cleaner.scan.FileInfoFormatter;
import antivirus.junkfile.ram.cleaner.scan.ScanTask;
import antivirus.junkfile.ram.cleaner.scan.SmartProClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class DeepScanFragment extends Fragment {

    /**
     * The scan thread fills this list and setPro reads it on the main thread, so it uses the
     * synchronized wrapper.
     */
    private final List<String> mListPath = Collections.synchronizedList(new ArrayList<>());

    private TextView mTvPath, mTvPro;
    private ProgressBar mPbPro;
    /**
     * The displayed percentage. Only addPro writes it, and it stops at 99, so the screen never
     * shows 100.
     */
    private int mPro = 0;
    private volatile boolean isScanning;

    private List<AppItem> mListBig;
    private List<AppItem> mListDownLoad;
    private List<ImageFile> mListBlur;
    private volatile boolean isCancel;
    /**
     * Set when loadAd runs while the fragment is stopped, so that onStart can run it again once.
     */
    private volatile boolean isPendingAd;
    /**
     * Receives the final big, download and blurred lists when the ad closes or fails. If this is
     * null, addPro shows no ad and the results are not passed on.
     */
    private FileInfoFormatter.ScanListener bigFileClean;

    private void addPro() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        // Keeps advancing the progress until the scan has finished and 99% is reached
        while (isScanning || mPro < 99) {
            // Holds at 99 while the scan is still running, so the bar never shows completion
            // early.
            if (mPro < 99) {
                ++mPro;
            }
            // setPro changes views, so each tick posts it to the main looper instead of running it
            // on this executor thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(this::setPro);
            try {
                // Each pass waits 150 ms, so going from 0 to 99 takes at least 99 × 150 ms ≈ 14.9
                // s even when the scan ends sooner. A slow scan leaves the bar at 99 while it
                // keeps posting updates.
                Thread.sleep(150L);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
        }
        // Reached on the executor thread. loadAd itself defers the ad while the fragment is
        // stopped.
        if (bigFileClean != null) {
            loadAd();
        }
    }

    private void initView(View view) {
        view.findViewById(R.id.ivBack).setOnClickListener(new SmartProClickListener(this));
        mTvPath = view.findViewById(R.id.tvPath);
        mTvPro = view.findViewById(R.id.tvPro);
        mPbPro = view.findViewById(R.id.pbPro);
        // Must be true before addPro starts. Otherwise addPro could reach 99 and call loadAd
        // before the scan has stored any results.
        isScanning = true;
        SuApp.getInstance().executor.execute(this::addPro);
        FileInfoFormatter fileInfoFormatter = FileInfoFormatter.getInstance();
        FileInfoFormatter.ScanListener scanListener = new FileInfoFormatter.ScanListener() {
            @Override
            public void onScanStart() {

            }

            @Override
            public void onScanSize(long allSize) {

            }

            @Override
            public void onScanPath(String path) {
                mListPath.add(path);
            }

            @Override
            public void onScanFinished(List<AppItem> big, List<AppItem> down, List<ImageFile> blur) {
                mListBig = big;
                mListDownLoad = down;
                mListBlur = blur;
                // Cleared last, after the lists are stored, so addPro finds the results in place
                // when it leaves its loop.
                isScanning = false;
            }
        };
        SuApp.getInstance().executor.execute(new ScanTask(fileInfoFormatter, scanListener));
    }

    /**
     * Deferred while the fragment is stopped and run again from onStart; skipped when the activity
     * is gone.
     */
    private void loadAd() {
        if (isCancel) {
            isPendingAd = true;
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        AdHelper.getInstance().showAd(getActivity(), false, true, new AdCallback() {
            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLoadFailed() {
                // Three ad outcomes end the screen: load failure, show failure and close. Each one
                // forwards the stored scan results to bigFileClean.
                bigFileClean.onScanFinished(mListBig, mListDownLoad, mListBlur);
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdShowFailed() {
                bigFileClean.onScanFinished(mListBig, mListDownLoad, mListBlur);
            }

            @Override
            public void onClose() {
                bigFileClean.onScanFinished(mListBig, mListDownLoad, mListBlur);
            }
        });
    }

    private void setPro() {
        if (!mListPath.isEmpty()) {
            int count = mListPath.size();
            // Shows a randomly chosen visited path on each tick rather than the most recent one.
            String pathValue = mListPath.get(new Random().nextInt(count));
            mTvPath.setText(pathValue);
        } else {
            // Until the scan reports its first path, the root path is shown.
            mTvPath.setText(SizeFormatter.rootPath);
        }
        mPbPro.setProgress(mPro);
        mTvPro.setText(mPro + "%");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_pro, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        isCancel = false;
        if (isPendingAd) {
            isPendingAd = false;
            loadAd();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isCancel = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }


    public void setBigFileClean(FileInfoFormatter.ScanListener bigFileClean) {
        this.bigFileClean = bigFileClean;
    }
}
