/*
 * Runs the boost cleaning step for apps supplied through setBoostInfoList before the view is
 * created. It plays a cleaning animation while working and a finished animation at the end. init
 * goes to goCleanOk for a missing or empty list; otherwise it calls goCleaning, which submits a
 * CleanTask to SuApp's executor. That task's progress and done callbacks are reposted to the main
 * looper through mHandler as CleanProgressTask and CleanDoneTask objects holding this fragment.
 * When the finished animation ends, ShowCleanOkTask runs on the activity of the
 * BoostActivityCallback set through setActCallBack.
 */
package antivirus.allatix.ram.cleaner.boost.frag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import antivirus.cleaner.speedup.junk.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.boost.BoostActivityCallback;

import com.opensource.svgaplayer.SVGAImageView;

import app.account.sync.Analytics;
import app.cleaner.common.core.boost.ActionCallback;
import app.cleaner.common.core.boost.AppInfo;
import app.cleaner.common.core.boost.AppManager;
import app.cleaner.common.core.boost.CleanTask;
import app.cleaner.common.core.boost.ShowCleanOkTask;
import app.cleaner.common.core.boost.task.CleanDoneTask;
import app.cleaner.common.core.boost.task.CleanProgressTask;

import media.svga.callback.SvgaCallback;

import java.util.List;

public class BoostCleanFragment extends Fragment {

    /**
     * Bound to the main looper, so clean callbacks, which can come from the executor thread, reach
     * the views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    public Context mContext;
    private ActionCallback iActCallBack;

    private SVGAImageView sgClean, sgOk;
    public ImageView ivPro;
    public TextView tvPro;
    public TextView tvProNum;
    /**
     * The list from setBoostInfoList, stored as given. onDestroy clears it, and that also empties
     * it for any other holder of the same object.
     */
    public List<AppInfo> boostInfoList;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_boost_clean, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (boostInfoList != null) {
            boostInfoList.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    public void setActCallBack(ActionCallback actCallBack) {
        this.iActCallBack = actCallBack;
    }

    public void setBoostInfoList(List<AppInfo> boostInfoList) {
        this.boostInfoList = boostInfoList;
    }

    private void init(View view) {
        sgClean = view.findViewById(R.id.sg_clean);
        ivPro = view.findViewById(R.id.iv_pro);
        tvPro = view.findViewById(R.id.tv_pro);
        tvProNum = view.findViewById(R.id.tv_pro_num);
        sgOk = view.findViewById(R.id.sg_ok);
        // No apps to clean: go directly to the finished state without starting the cleaning
        // animation.
        if (boostInfoList == null || boostInfoList.size() <= 0) {
            goCleanOk();
            return;
        }
        Analytics.playSvga(mContext, sgClean, "boost_clean.svga", -1);
        goCleaning();
    }

    /**
     * Hides the progress icon and count, shows the finished text, and swaps the cleaning animation
     * view for the finished one.
     */
    public final void goCleanOk() {
        ivPro.setVisibility(View.GONE);
        tvPro.setText(R.string.boost_finished);
        tvProNum.setVisibility(View.GONE);
        Analytics.playSvga(mContext, sgOk, "boost_cleaned.svga", 1);
        sgClean.setVisibility(View.GONE);
        sgOk.setVisibility(View.VISIBLE);
        sgOk.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                // With no callback set, the finished animation ends without moving on. The cast
                // expects the callback to be a BoostActivityCallback.
                if (iActCallBack != null) {
                    ((BoostActivityCallback) iActCallBack).activity.runOnUiThread(new ShowCleanOkTask((BoostActivityCallback) iActCallBack));
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    private void goCleaning() {
        AppManager appManager = AppManager.getInstance();
        AppManager.CleanCallback callback = new AppManager.CleanCallback() {
            @Override
            public void onCleanDone() {
                // The clean time is recorded under "boost_last_used" before the done task is
                // posted.
                Analytics.recordTime(mContext, "boost_last_used", System.currentTimeMillis());
                mHandler.post(new CleanDoneTask(BoostCleanFragment.this));
            }

            @Override
            public void onCleanProgress(final int pro, final Drawable drawable, final String pkg) {
                // Each progress report passes its percentage, the app icon and the package name to
                // CleanProgressTask on the main thread.
                mHandler.post(new CleanProgressTask(BoostCleanFragment.this, drawable, pkg, pro));
            }
        };
        // Cleaning runs off the main thread on SuApp's shared executor over boostInfoList.
        SuApp.getInstance().executor.execute(new CleanTask(appManager, boostInfoList, callback));
    }
}
