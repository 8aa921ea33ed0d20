/*
 * Runs the battery scan screen. Unless a clean finished within the last 15 minutes, it starts an
 * AppManager scan and shows its progress, and the finished list is posted to the main thread in a
 * ScanResultRunnable. goNext then navigates to the clean screen with the found apps, or to the
 * scanned screen when none were found. isNext is set before each navigation so isFragFinish turns
 * later scan callbacks into no-ops.
 */
package antivirus.allatix.ram.cleaner.battery.frag;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import antivirus.cleaner.speedup.junk.R;
import antivirus.cleaner.speedup.junk.databinding.FragmentBatteryScanBinding;

import app.account.sync.Analytics;
import app.core.common.feature.battery.helper.ScanResultRunnable;
import app.core.common.feature.battery.helper.CancelScanListener;
import app.core.common.feature.apps.AppInfo;
import app.core.common.feature.apps.AppManager;
import app.home.ui.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class BatteryScanFragment extends Fragment {
    private FragmentBatteryScanBinding binding;
    private Context mContext;
    /**
     * Keeps the error icon animation to a single start per fragment instance.
     */
    private boolean mShowError = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set just before any navigation away; isFragFinish reads it so late scan callbacks are
     * ignored.
     */
    private boolean isNext=false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBatteryScanBinding.inflate(inflater,container,false);

        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
    private void init(){
        binding.ivBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                finishThis();
            }
        });
        // Written by BatteryCleanFragment when a clean finishes; e.g. a clean 10 minutes ago gives
        // 600000 ms, under 900000, so the scan is skipped.
        long last= Analytics.getLong(mContext,"battery_last_used");
        if(System.currentTimeMillis()-last<900000){
            // Cleaned within the last 15 minutes: skip the scan
            isNext=true;
            NavHostFragment.findNavController(BatteryScanFragment.this).navigate(R.id.action_Fragment_Battery_Scan_To_Fragment_Battery_Scanned);
        }else{
            AppManager.getInstance().startScan(new AppManager.ScanCallback() {
                @Override
                public void onScanProgress(int percent, String name) {
                    // Progress may arrive off the main thread, so setPro posts the view updates.
                    setPro(percent,name);
                }

                @Override
                public void onScanFinished(List<AppInfo> list) {
                    mHandler.post(new ScanResultRunnable(BatteryScanFragment.this,list));
                }
            },false);
        }

    }

    /**
     * Moves the progress bar, percent text and current app name on the main thread; the null
     * checks inside the post cover a view torn down between posting and running.
     */
    private void setPro(int progress,String name){
        if(isFragFinish()){
            return;
        }
        mHandler.post(() -> {
            if(binding!=null&&binding.pbScan!=null&&binding.tvBatteryPro!=null&&binding.tvScanName!=null){
                binding.pbScan.setProgress(progress);
                binding.tvBatteryPro.setText(progress + "%");
                binding.tvScanName.setText(name);
            }
            // The error icon appears the first time progress passes 50, e.g. at 51; mShowError
            // keeps later updates from restarting its animation.
            if (progress > 50) {
                if (!mShowError) {
                    mShowError = true;
                    Animation ani = AnimationUtils.loadAnimation(mContext, R.anim.anim_battery_error);
                        if(binding!=null&&binding.ivBatteryError!=null){
                            binding.ivBatteryError.setVisibility(View.VISIBLE);
                            binding.ivBatteryError.startAnimation(ani);
                        }
                }
            }
        });

    }

    public final void goNext(List<AppInfo> list) {
        if (isFragFinish()) {
            // A result that arrives after navigation or after the view is gone is logged as a
            // cancel.
            Analytics.logEvent("POWER_CANCEL");
            return;
        }
        Analytics.logEvent("POWER_SCAN_COMPLETE");
        if(list!=null&&list.size()>0){
            Analytics.logEvent("POWER_RESULT");
            // Copied into an ArrayList, which is Serializable, before going in the Bundle;
            // BatteryCleanFragment reads it back under the same key.
            ArrayList<AppInfo> coplList=new ArrayList<>(list);
            Bundle bundle=new Bundle();
            bundle.putSerializable("battery_tag",coplList);
            isNext=true;
            NavHostFragment.findNavController(BatteryScanFragment.this).navigate(R.id.action_Fragment_Battery_Scan_To_Fragment_Battery_Clean, bundle);
        }else{
            isNext=true;
            NavHostFragment.findNavController(BatteryScanFragment.this).navigate(R.id.action_Fragment_Battery_Scan_To_Fragment_Battery_Scanned);
        }

    }
    private boolean isFragFinish(){
        return isNext||(getView() == null || binding == null || binding.getRoot() == null || binding.getRoot().getRootView() == null);
    }
    private void finishThis() {
        if (getActivity() == null)
            return;
        try {
            // The dialog's listener gets this fragment; if creating or showing the dialog throws,
            // the activity is closed directly.
            ConfirmDialog dialog = new ConfirmDialog(getActivity(), new CancelScanListener(this), "", false);
            dialog.show();
        } catch (Exception e) {
            getActivity().finish();
        }
    }


}
