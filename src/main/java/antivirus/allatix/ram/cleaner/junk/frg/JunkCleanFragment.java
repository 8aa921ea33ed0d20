/*
 * Runs the cleaning screen for a chosen set of junk items. The host passes the items and their
 * total size through setCheckList, and the finish listener through setICleanFinish. When the view
 * is built, init either starts the cleaning or goes straight to the finished state. Cleaning shows
 * a looping scan animation and a size counter, and hands the items to a CheckTask on the app
 * executor. Its CheckDoneCallback receives this fragment, so the finish can come back through
 * showCleanOk. goCleanOk records the finish time and swaps to the done animation. When that
 * animation ends, it reports the size to the activity.
 */
package antivirus.allatix.ram.cleaner.junk.frg;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;

import com.opensource.svgaplayer.SVGAImageView;

import app.account.sync.Analytics;
import app.core.common.base.junk.CheckItem;
import app.core.common.base.junk.CheckTask;
import app.core.common.base.junk.CleanFinishHelper;
import antivirus.junkfile.ram.cleaner.common.SizeFormatter;
import app.core.common.base.junk.clean.CheckDoneCallback;

import com.opensource.svgaplayer.SVGACallback;

import java.util.List;

public class JunkCleanFragment extends Fragment {
    private static final String TAG = "JunkCleanFragment";

    private Context mCtx;
    private SVGAImageView mSgClean;
    private SVGAImageView mSgOk;
    private SVGAImageView mSgOkAds;
    /**
     * Both this list and mAllCheck are read in init, so setCheckList must run before the view is
     * created; otherwise haveCheck is false and the screen jumps straight to the finished state.
     */
    private List<CheckItem> mCheckList;
    private long mAllCheck;
    private TextView mCleanTips;
    private TextView tvSize;
    private TextView tvUnit;
    private CleanFinishListener mICleanFinish;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mCtx = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fra_junk_clean, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init(view);
    }

    private void init(View view) {
        mSgClean = view.findViewById(R.id.svg_clean);
        mSgOk = view.findViewById(R.id.svg_clean_ok);
        mSgOkAds = view.findViewById(R.id.svg_clean_ok_ads);
        mCleanTips = view.findViewById(R.id.tv_clean_tips);
        tvSize = view.findViewById(R.id.tv_size);
        tvUnit = view.findViewById(R.id.tv_unit);

        if (haveCheck()) {
            Analytics.playSvga(mCtx, mSgClean, "junk_scan.svga", -1);
            String format = mCtx.getResources().getString(R.string.cleaning);
            format = String.format(format, SizeFormatter.getInstance().formatSize(mAllCheck));
            mCleanTips.setText(format);
            try {
                // Counts the shown size up from 0 to the selected total over 2.5 seconds, while
                // the real cleaning runs separately.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, (float) mAllCheck);
                valueAnimator.addUpdateListener(valueAnimator1 -> {
                    // The animated value arrives as a boxed Float: it is unboxed and then
                    // truncated, so 1536.7 becomes 1536.
                    long size = (long) (float) valueAnimator1.getAnimatedValue();
                    String formatSize = SizeFormatter.getInstance().formatSizeParts(size);
                    // formatSizeParts joins the number and unit with '#', so part 0 goes to the
                    // size view and part 1 to the unit view.
                    String[] ns = formatSize.split("#");
                    tvSize.setText(ns[0]);
                    tvUnit.setText(ns[1]);
                });
                valueAnimator.setDuration(2500);
                valueAnimator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Clean the checked items in the background; the callback reports back to this fragment
            SizeFormatter formatter = SizeFormatter.getInstance();
            // Only reached when haveCheck holds, so CheckTask always gets a non-empty list.
            SuApp.getInstance().executor.execute(new CheckTask(formatter, mCheckList, new CheckDoneCallback(this)));
        } else {
            // With nothing selected, no task runs and the done state is shown at once.
            goCleanOk();
        }
    }

    public void setCheckList(List<CheckItem> list, long checkSize) {
        mCheckList = list;
        mAllCheck = checkSize;
    }

    public void setICleanFinish(CleanFinishListener iCleanFinish) {
        mICleanFinish = iCleanFinish;
    }

    /**
     * All three must hold: a non-empty list whose given size is 0 still counts as nothing to
     * clean.
     */
    private boolean haveCheck() {
        return mCheckList != null && !mCheckList.isEmpty() && mAllCheck > 0L;
    }

    /**
     * Static entry point that lets outside code drive this instance into the done state.
     */
    public static void showCleanOk(JunkCleanFragment self) {
        self.goCleanOk();
    }

    private void goCleanOk() {
        // Stores the moment cleaning finished under "junk_last_used".
        Analytics.putLong(mCtx, "junk_last_used", System.currentTimeMillis());
        Analytics.playSvga(mCtx, mSgOk, "junk_ok.svga", 1);
        // Hides the counter and the scan animation so that only the done animation and its text
        // remain.
        tvSize.setVisibility(View.GONE);
        tvUnit.setVisibility(View.GONE);
        mSgClean.setVisibility(View.GONE);
        mSgOk.setVisibility(View.VISIBLE);
        mCleanTips.setText(R.string.junk_clean_ok);
        mSgOk.setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {

            }

            @Override
            public void onFinished() {
                // The listener is the activity's helper; report the cleaned size to its activity
                if (mICleanFinish != null) {
                    // The listener must be a CleanFinishHelper, or this cast fails. The size
                    // reported is the one given to setCheckList, not one measured by the task.
                    JunkActivity.showCleanFinish(((CleanFinishHelper) mICleanFinish).activity, mAllCheck);
                }
            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * Declares no methods; the fragment reaches the activity only by casting the listener to
     * CleanFinishHelper.
     */
    public interface CleanFinishListener {
    }
}
