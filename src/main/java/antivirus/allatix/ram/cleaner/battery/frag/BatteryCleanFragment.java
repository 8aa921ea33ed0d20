/*
 * Runs the battery clean step. It takes the app list passed under "battery_tag", cleans it on
 * SuApp's executor, and builds the two slide animations that startAnimal plays with an app icon.
 * It then shows a completion animation and opens the result screen. Clean progress and completion
 * come through AppManager.CleanCallback and are posted to a main-thread handler wrapped in helper
 * runnables. With a missing or empty list, cleaning is skipped and the completion animation plays
 * at once. The UI entry points check isFragFinish first, so late calls after the view is gone do
 * nothing.
 */
package antivirus.allatix.ram.cleaner.battery.frag;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import antivirus.cleaner.speedup.junk.R;
import antivirus.cleaner.speedup.junk.databinding.FragmentBatteryCleanBinding;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import com.safedk.android.utils.Logger;

import app.account.sync.Analytics;
import app.core.common.feature.battery.helper.ScanProgressRunnable;
import app.core.common.feature.battery.helper.CleanDoneRunnable;
import app.core.common.feature.battery.helper.FinishConfirmListener;
import app.battery2.CubicBezierInterpolator;
import app.core.common.feature.apps.CleanTask2;
import app.core.common.feature.apps.AppInfo;
import app.core.common.feature.apps.AppManager;
import app.home.ui.ConfirmDialog;

import com.opensource.svgaplayer.SVGACallback;

import java.util.ArrayList;
import java.util.Objects;

public class BatteryCleanFragment extends Fragment {
    public FragmentBatteryCleanBinding binding;
    /**
     * Apps to clean, read from the arguments in onCreate; goResult reports its size, and it is
     * cleared in onDestroy.
     */
    public ArrayList<AppInfo> mCheckList;
    public Context mContext;

    /**
     * Main-looper handler, so clean callbacks, which may run on the executor thread, touch views
     * only on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Built in goClean and reused by startAnimal, so goClean must run before the first startAnimal
     * call.
     */
    private TranslateAnimation translateAnimation;
    private TranslateAnimation translateAnimation1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast of the serializable list that BatteryScanFragment.goNext puts under
            // the same key.
            mCheckList = (ArrayList<AppInfo>) getArguments().getSerializable("battery_tag");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBatteryCleanBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCheckList != null)
            mCheckList.clear();
    }


    private void init() {
        binding.ivBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                finishThis();
            }
        });
        // Nothing to clean goes straight to the completion animation and result screen.
        if (mCheckList == null || mCheckList.size() == 0) {
            goFinish();
        } else {
            goClean();
        }
    }

    private void finishThis() {
        if (getActivity() == null)
            return;
        try {
            // The dialog's listener gets this fragment; if creating or showing the dialog throws,
            // the activity is closed directly so back still leaves.
            ConfirmDialog dialog = new ConfirmDialog(getActivity(), new FinishConfirmListener(this), "", false);
            dialog.show();
        } catch (Exception e) {
            getActivity().finish();
        }
    }


    /**
     * Returns 0 when detached; goClean reaches this only after its isFragFinish check.
     */
    private float getScreenWidth() {
        if (getActivity() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        } else {
            return 0;
        }

    }

    private void goClean() {
        if (isFragFinish()) {
            return;
        }
        // The first slide travels half the screen width minus the space_24 dimension, e.g. on a
        // 1080 px screen with a 48 px dimension it moves 540 - 48 = 492 px. The second slide moves
        // a full half screen, 540 px. Both last 300 ms on the same ease curve.
        float space1 = getScreenWidth() / 2 - getResources().getDimension(R.dimen.space_24);
        translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, space1, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setInterpolator(new CubicBezierInterpolator(0.4f, 0, 0.4f, 1.0f));
        translateAnimation.setDuration(300);
        translateAnimation1 = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, getScreenWidth() / 2, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation1.setInterpolator(new CubicBezierInterpolator(0.4f, 0, 0.4f, 1.0f));
        translateAnimation1.setDuration(300);
        AppManager appManager = AppManager.getInstance();
        AppManager.CleanCallback callback = new AppManager.CleanCallback() {
            @Override
            public void onCleanProgress(int percent, Drawable drawable, String name) {
                mHandler.post(new ScanProgressRunnable(BatteryCleanFragment.this, name, percent, drawable));
            }

            @Override
            public void onCleanFinished() {
                // The timestamp is saved before the UI post so BatteryScanFragment can skip its
                // scan for 15 minutes after a finished clean.
                Analytics.putLong(mContext, "battery_last_used", System.currentTimeMillis());
                mHandler.post(new CleanDoneRunnable(BatteryCleanFragment.this));
            }
        };
        // Throws NullPointerException right away if getInstance returned null; appManager is not
        // used otherwise.
        Objects.requireNonNull(appManager);
        // Cleaning runs on the app's shared executor
        SuApp.getInstance().executor.execute(new CleanTask2(mCheckList, callback));

    }

    public final void goFinish() {
        if (isFragFinish()) {
            return;
        }
        // Hides the progress views and the clean animation and shows the ok animation. goResult
        // runs only from the animation's onFinished, so the result screen opens after it ends.
        if (binding != null) {
            binding.ivPro.setVisibility(View.GONE);
            binding.tvCleanTips.setVisibility(View.GONE);
            Analytics.loadSvga(mContext, binding.sgOk, "battery_ok.svga", 1);
            binding.sgClean.setVisibility(View.GONE);
            binding.tvCleanPro.setVisibility(View.GONE);
            binding.sgOk.setVisibility(View.VISIBLE);
            binding.sgOk.setCallback(new SVGACallback() {
                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void onFinished() {
                    goResult();

                }

                @Override
                public void onRepeat() {

                }
            });
        }

    }


    /**
     * Opens ResultActivity for a finished clean, unless the fragment is gone or detached.
     */
    private void goResult() {
        if (isFragFinish()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // When SuApp's isInApp reports false, the activity just closes and no result screen opens.
        if (!SuApp.getInstance().isInApp()) {
            try {
                getActivity().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }
        Intent intent = new Intent(getActivity(), ResultActivity.class);
        // rst_tag 4 plus the count of apps in the list go to ResultActivity, e.g. three apps give
        // rst_size_tag 3 as a long; FORM_NOTI_TAG is forwarded only when this activity's intent
        // has it set true.
        intent.putExtra("rst_tag", 4);
        if (mCheckList != null) {
            intent.putExtra("rst_size_tag", (long) mCheckList.size());
        } else {
            intent.putExtra("rst_size_tag", 0);
        }
        if (getActivity().getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
            intent.putExtra("FORM_NOTI_TAG", true);
        }

        startFragmentActivity(this, intent);
        // The host activity closes after starting results so back does not return to the clean
        // screen.
        getActivity().finish();
    }

    private boolean isFragFinish() {
        // True once the view or binding is gone; callers then skip all UI work.
        return getView() == null || binding == null || binding.getRoot() == null || binding.getRoot().getRootView() == null;
    }

    /**
     * Shows the icon in ivPro and plays the first slide. When that ends, ivPro hides, the icon
     * moves to ivProCenter, and the second slide runs and hides it at the end. The same two
     * animation objects are reused, so each call replaces their listeners.
     */
    public final void startAnimal(Drawable drawable) {
        binding.ivPro.setImageDrawable(drawable);
        binding.ivPro.setVisibility(View.VISIBLE);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivPro.setVisibility(View.GONE);
                binding.ivProCenter.setImageDrawable(drawable);
                binding.ivProCenter.setVisibility(View.VISIBLE);
                translateAnimation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.ivProCenter.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.ivProCenter.startAnimation(translateAnimation1);

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
        binding.ivPro.startAnimation(translateAnimation);

    }

    // Starts an activity from the fragment after logging the call through SafeDK
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // Returns without starting anything when given a null intent.
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

}
