/*
 * Shows the junk scan in progress, then sends the activity on to the results. init starts a
 * SizeFormatter scan. That scan's callback collects visited paths, flags found junk, and finally
 * stores the groups and clears isScanning. At the same time, addPro runs on the app executor and
 * raises a fake progress value once every 100 ms. For each tick, it posts setPro to the main
 * thread, which shows a random collected path and updates the bar. Once junk turns up past 55%,
 * setPro also reveals the activity's junk icon a single time. When both the count and the scan are
 * done, addPro hands the groups to the activity.
 */
package antivirus.allatix.ram.cleaner.junk.frg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.junk.JunkActivity.ScanOkHelper;

import com.opensource.svgaplayer.SVGAImageView;

import app.core.common.base.ads.AdHelper;
import app.account.sync.Analytics;
import app.adlistener.AdCallback;
import app.core.common.base.junk.JunkGroup;
import antivirus.junkfile.ram.cleaner.common.SizeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class JunkScanFragment extends Fragment {
    private static final String TAG = "JunkScanFragment";

    private Context mCtx;
    private SVGAImageView mSgScan;
    private TextView mTvPath;
    private TextView mTvPro;
    private ProgressBar mPbPro;
    /**
     * Progress shown to the user, from 0 to 99. It is raised only by addPro on the worker thread
     * and read by setPro on the main thread.
     */
    private int mPro = 0;

    private ScanOkListener mIScanOk;
    private boolean isFirst = false;
    private boolean haveJunk = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that addPro's loop sees the scan finish. Because mJunkInfoList is written before
     * this flag, the list is also visible once the loop exits.
     */
    private volatile boolean isScanning = true;
    /**
     * Synchronized so that adds from the scan callback and addPro need no extra locking against
     * setPro's reads.
     */
    private final List<String> mListPath = Collections.synchronizedList(new ArrayList<>());
    private List<JunkGroup> mJunkInfoList;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mCtx = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fra_junk, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init(view);
        loadAd();
    }

    private void init(View view) {
        mSgScan = view.findViewById(R.id.svg_scan);
        mTvPath = view.findViewById(R.id.tv_path);
        mTvPro = view.findViewById(R.id.tv_pro);
        mPbPro = view.findViewById(R.id.pb_pro);

        Analytics.playSvga(mCtx, mSgScan, "junk_scan.svga", -1);

        ImageView imageView = view.findViewById(R.id.iv_back);
        Drawable drawable = ContextCompat.getDrawable(mCtx, R.drawable.ic_back);
        if (drawable != null) {
            // The getColor overload that takes a Theme exists only from API 23; older versions use
            // the deprecated single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                DrawableCompat.setTint(drawable, mCtx.getResources().getColor(com.mbridge.msdk.R.color.white, null));
            } else {
                //noinspection deprecation
                DrawableCompat.setTint(drawable, mCtx.getResources().getColor(com.mbridge.msdk.R.color.white));
            }
            imageView.setImageDrawable(drawable);
        }

        // addPro blocks in a sleep loop, so it must run off the main thread.
        SuApp.getInstance().executor.execute(this::addPro);

        SizeFormatter.getInstance().scan(new SizeFormatter.ScanCallback() {
            @Override
            public void onScanFinished(List<JunkGroup> list) {
                mJunkInfoList = list;
                isScanning = false;
            }

            @Override
            public void onPath(String path) {
                if (path != null) mListPath.add(path);
            }

            @Override
            public void onJunkFound() {
                haveJunk = true;
            }
        });
    }

    private void addPro() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }

        // Seeds the path list so that the label has text before the scan reports any path.
        mListPath.add(SizeFormatter.ROOT_PATH);

        // Runs until mPro reaches 99, which takes about 99 ticks (roughly 9.9 s), even if the scan
        // ends sooner. If the scan runs longer, the loop keeps ticking at 99 until isScanning
        // clears.
        while (isScanning || mPro<99){
            if(mPro<99) ++mPro;

            // This loop runs on a worker thread, so view updates go through the main-looper
            // handler.
            mHandler.post(this::setPro);
            try {
                Thread.sleep(100);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
        }

        // The listener is the activity's helper; move its activity on to the result
        if (mIScanOk != null) {
            ScanOkHelper helper = (ScanOkHelper) mIScanOk;
            Analytics.logEvent("JUNK_SCAN_COMPLETE");
            // The activity calls below run on the executor thread that runs this loop.
            helper.activity.isScanning = false;
            if (mJunkInfoList != null && !mJunkInfoList.isEmpty()) {
                helper.activity.goScanned(mJunkInfoList);
            } else {
                // A null or empty result leads to goCleanFile with no items and a size of 0.
                helper.activity.goCleanFile(null, 0L);
            }
        }
    }

    private void setPro() {
        if(!mListPath.isEmpty() ) {
            int size = mListPath.size();
            // Picks a random collected path on each tick, so the label flickers through paths
            // rather than following scan order.
            String spath = mListPath.get(new Random().nextInt(size));
            mTvPath.setText(spath);
        }

        // Fires once, on the first tick after progress passes 55 with junk already found. isFirst
        // is set only when a listener exists, so without one the check repeats harmlessly.
        if (mPro > 55 && haveJunk && !isFirst) {
            if (mIScanOk != null) {
                isFirst = true;
                // Show the junk icon of the activity once junk has been found
                ScanOkHelper helper = (ScanOkHelper) mIScanOk;
                helper.activity.mIvJunk.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(helper.activity, R.anim.zoom_in);
                helper.activity.mIvJunk.startAnimation(animation);
            }
        }

        mPbPro.setProgress(mPro);
        mTvPro.setText(mPro + "%");
    }

    private void loadAd() {
        //广告
        if(getActivity() != null){
            AdHelper.getInstance().showAd(getActivity(), true, false, new AdCallback() {
                @Override
                public void onLoaded() {

                }

                @Override
                public void onFailed() {

                }

                @Override
                public void onShown() {

                }

                @Override
                public void onClicked() {

                }

                @Override
                public void onRewarded() {

                }

                @Override
                public void onClose() {

                }
            });
        }
    }

    /**
     * Must be set before the progress loop ends; otherwise the scan finishes without navigating
     * and the icon is never revealed.
     */
    public void setIScanOk(ScanOkListener iScanOk) {
        mIScanOk = iScanOk;
    }

    /**
     * Declares no methods; the fragment only casts the listener to ScanOkHelper to reach its
     * activity.
     */
    public interface ScanOkListener {
    }
}
