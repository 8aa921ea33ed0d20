/*
 * Shows the result of a deep scan as three horizontal preview strips (big files, downloads and
 * blurred images) under a total size. The lists arrive through the constructor or setList and are
 * copied into ListItem lists. They drive both the strips built in initView and the sizes that
 * updateSizeTexts sums on the shared executor and posts to the main thread through mHandler. A
 * section whose list is null or empty is hidden. Taps on a strip or its tiles go through the
 * DeepStartListener, cast to DeepStartDispatcher, to open the detail view for that category, and
 * onDestroy records the last total.
 */
package antivirus.junkfile.ram.cleaner.selmevio;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import antivirus.junkfile.ram.cleaner.common.SizeFormatter;
import app.account.sync.Analytics;
import app.core.gallery.ImageFile;
import app.cleaner.task.AppItem;
import app.cleaner.task.ListItem;
import antivirus.junkfile.ram.cleaner.scan.DeepClickListener;
import antivirus.junkfile.ram.cleaner.scan.DeepStartDispatcher;

import java.util.ArrayList;
import java.util.List;

public class DeepScannedFragment extends Fragment {

    private TextView mTvAll, mTvAllUnit, mTvBig, mTvBlur, mTvDown;
    private LinearLayout mLlDown, mLlBig, mLlBlur;
    private SelmeVioAdapter mSelmeVioAdapterBig, mSelmeVioAdapterDownLoad, mSelmeVioAdapterBlur;
    /**
     * Must be a DeepStartDispatcher, because every click handler casts it to that type.
     */
    private DeepStartListener mIDeepStart;

    public void setIDeepStart(DeepStartListener iDeepStart) {
        this.mIDeepStart = iDeepStart;
    }

    /**
     * Category codes passed to showDetail to choose which detail list opens.
     */
    public static final int BIG = 1;
    public static final int DOWN_LOAD = 2;
    public static final int BLUR_IMG = 3;

    private Context mCtx;
    /**
     * Written by updateSizeTexts on an executor thread. onDestroy also reads allSize.
     */
    private long allSize = 0, bigSize = 0, downloadSize = 0, blurSize = 0;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<ListItem> mListBig, mListBlur, mListDownLoad;

    public DeepScannedFragment() {
    }

    /**
     * Copies the lists, so later changes to the caller's lists do not reach this fragment. A null
     * argument throws from the ArrayList constructor.
     */
    public DeepScannedFragment(List<AppItem> big, List<AppItem> down, List<ImageFile> blur) {
        mListBig = new ArrayList<>(big);
        mListDownLoad = new ArrayList<>(down);
        mListBlur = new ArrayList<>(blur);
    }

    private void initSize() {
        // Summing can walk long lists, so it runs off the main thread. The result reaches the
        // views only through mHandler.
        SuApp.getInstance().executor.execute(this::updateSizeTexts);
    }

    private void initView(View view) {
        view.findViewById(R.id.ivBack).setOnClickListener(new DeepClickListener(this));
        // Called before the text views are looked up. This works because the posted runnable runs
        // on the main thread only after initView has returned.
        initSize();
        mTvAll = view.findViewById(R.id.tvAll);
        mTvAllUnit = view.findViewById(R.id.tvAllUnit);
        mTvBig = view.findViewById(R.id.tvBig);
        mTvBlur = view.findViewById(R.id.tvBlur);
        mTvDown = view.findViewById(R.id.tvDown);
        mLlDown = view.findViewById(R.id.ll_down);
        mLlBig = view.findViewById(R.id.ll_big);
        mLlBlur = view.findViewById(R.id.ll_blur);
        // A strip is built only for a non-empty list. Otherwise its section is hidden and no
        // adapter is created, so updateAdapter will keep that section hidden.
        if (mListBig != null && !mListBig.isEmpty()) {
            // Tapping the whole section and tapping any tile open the same detail screen.
            view.findViewById(R.id.ll_big).setOnClickListener(this::onBigClick);
            RecyclerView rcBig = view.findViewById(R.id.rc_big);
            LinearLayoutManager bigLlm = new LinearLayoutManager(mCtx);
            bigLlm.setOrientation(RecyclerView.HORIZONTAL);
            rcBig.setLayoutManager(bigLlm);
            mSelmeVioAdapterBig = new SelmeVioAdapter(mCtx, mListBig);
            mSelmeVioAdapterBig.setItemClick(this::onBigItemClick);
            rcBig.setAdapter(mSelmeVioAdapterBig);
        } else {
            mLlBig.setVisibility(View.GONE);
        }
        if (mListDownLoad != null && !mListDownLoad.isEmpty()) {
            view.findViewById(R.id.ll_down).setOnClickListener(this::onDownloadClick);
            RecyclerView rcDown = view.findViewById(R.id.rc_down);
            LinearLayoutManager downLlm = new LinearLayoutManager(mCtx);
            downLlm.setOrientation(RecyclerView.HORIZONTAL);
            rcDown.setLayoutManager(downLlm);
            mSelmeVioAdapterDownLoad = new SelmeVioAdapter(mCtx, mListDownLoad);
            mSelmeVioAdapterDownLoad.setItemClick(this::onDownloadItemClick);
            rcDown.setAdapter(mSelmeVioAdapterDownLoad);
        } else {
            mLlDown.setVisibility(View.GONE);
        }
        if (mListBlur != null && !mListBlur.isEmpty()) {
            view.findViewById(R.id.ll_blur).setOnClickListener(this::onBlurClick);
            RecyclerView rcBlur = view.findViewById(R.id.rc_blur);
            LinearLayoutManager blurLlm = new LinearLayoutManager(mCtx);
            blurLlm.setOrientation(RecyclerView.HORIZONTAL);
            rcBlur.setLayoutManager(blurLlm);
            mSelmeVioAdapterBlur = new SelmeVioAdapter(mCtx, mListBlur);
            mSelmeVioAdapterBlur.setItemClick(this::onBlurItemClick);
            rcBlur.setAdapter(mSelmeVioAdapterBlur);
        } else {
            mLlBlur.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the strips after setList. The views and adapters may still be null if setList runs
     * before onViewCreated, so each one is null-checked. A list that has become empty hides its
     * section, and a section whose list was empty when the view was built stays hidden because it
     * has no adapter.
     */
    private void updateAdapter() {
        if (mListDownLoad != null && !mListDownLoad.isEmpty() && mSelmeVioAdapterDownLoad != null) {
            mSelmeVioAdapterDownLoad.setList(mListDownLoad);
        } else {
            if (mLlDown != null) {
                mLlDown.setVisibility(View.GONE);
            }
        }
        if (mListBig != null && !mListBig.isEmpty() && mSelmeVioAdapterBig != null) {
            mSelmeVioAdapterBig.setList(mListBig);
        } else {
            if (mLlBig != null) {
                mLlBig.setVisibility(View.GONE);
            }
        }
        if (mListBlur != null && !mListBlur.isEmpty() && mSelmeVioAdapterBlur != null) {
            mSelmeVioAdapterBlur.setList(mListBlur);
        } else {
            if (mLlBlur != null) {
                mLlBlur.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The big and download lists must hold AppItem and the blur list ImageFile, or the casts
     * throw ClassCastException. Example: big sizes 100 and 200, download 50, no blurred images
     * gives allSize = 350. May run on any thread; views are only changed in the posted runnable.
     */
    public void updateSizeTexts() {
        if (mListBig != null && !mListBig.isEmpty()) {
            bigSize = 0;
            for (ListItem file :
                    mListBig) {
                bigSize += ((AppItem) file).size;
            }
        } else {
            bigSize = 0;
        }

        if (mListBlur != null && !mListBlur.isEmpty()) {
            blurSize = 0;
            for (ListItem blur :
                    mListBlur) {
                blurSize += ((ImageFile) blur).size;
            }
        } else {
            blurSize = 0;
        }

        if (mListDownLoad != null && !mListDownLoad.isEmpty()) {
            downloadSize = 0;
            for (ListItem down :
                    mListDownLoad) {
                downloadSize += ((AppItem) down).size;
            }
        } else {
            downloadSize = 0;
        }

        allSize = 0;
        allSize = bigSize + blurSize + downloadSize;
        // Only the total is split into a value and a unit. Each per-category size is a single
        // string.
        String allSizeStr = SizeFormatter.getInstance().formatSplitSize(allSize);
        String bigStr = SizeFormatter.getInstance().formatSize(bigSize);
        String blurStr = SizeFormatter.getInstance().formatSize(blurSize);
        String downStr = SizeFormatter.getInstance().formatSize(downloadSize);
        // The total is formatted as "value#unit"
        String[] allSizes = allSizeStr.split("#");
        mHandler.post(() -> {
            // If the formatted total does not split into exactly two parts, the whole string goes
            // into the unit view and the value view is hidden.
            if (allSizes.length == 2) {
                mTvAll.setText(allSizes[0]);
                mTvAllUnit.setText(allSizes[1]);
            } else {
                mTvAll.setVisibility(View.GONE);
                mTvAllUnit.setText(allSizeStr);
            }
            mTvBig.setText(bigStr);
            mTvBlur.setText(blurStr);
            mTvDown.setText(downStr);
        });
    }

    /**
     * Each of the six handlers casts the listener to DeepStartDispatcher and asks its host for one
     * category's detail view. With no listener set, taps do nothing.
     */
    public void onBigClick(View view) {
        if (mIDeepStart != null) {
            ((DeepStartDispatcher) mIDeepStart).host.showDetail(BIG);
        }
    }

    public void onBigItemClick() {
        if (mIDeepStart != null) {
            ((DeepStartDispatcher) mIDeepStart).host.showDetail(BIG);
        }
    }

    public void onDownloadClick(View view) {
        if (mIDeepStart != null) {
            ((DeepStartDispatcher) mIDeepStart).host.showDetail(DOWN_LOAD);
        }
    }

    public void onDownloadItemClick() {
        if (mIDeepStart != null) {
            ((DeepStartDispatcher) mIDeepStart).host.showDetail(DOWN_LOAD);
        }
    }

    public void onBlurClick(View view) {
        if (mIDeepStart != null) {
            ((DeepStartDispatcher) mIDeepStart).host.showDetail(BLUR_IMG);
        }
    }

    public void onBlurItemClick() {
        if (mIDeepStart != null) {
            ((DeepStartDispatcher) mIDeepStart).host.showDetail(BLUR_IMG);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the layout managers and adapters that initView builds, since initView runs
        // after attach.
        mCtx = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_scanned, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stores the most recent total under big_last_size. If no summing has finished yet, it
        // stores 0.
        Analytics.putLong(SuApp.getInstance(), "big_last_size", allSize);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Can be called before or after the view exists. The sizes are recomputed on the executor, and
     * the strips are refreshed on the main thread.
     */
    public void setList(List<AppItem> list, List<AppItem> down, List<ImageFile> blur) {
        mListBig = new ArrayList<>(list);
        mListDownLoad = new ArrayList<>(down);
        mListBlur = new ArrayList<>(blur);
        initSize();
        mHandler.post(this::updateAdapter);
    }

    /**
     * Declares no methods. Callers reach the host only through the DeepStartDispatcher cast.
     */
    public interface DeepStartListener {

    }
}
