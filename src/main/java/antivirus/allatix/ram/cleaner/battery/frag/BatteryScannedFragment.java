/*
 * Shows the apps received under the "battery_tag" argument as a checkable list, keeps the checked
 * ones in mCheckList, and passes that list on when the user starts cleaning. onCreate reads the
 * argument list. onViewCreated builds a RecyclerView with a ScannedAdapter whose row taps call
 * updateCheckState, while the select-all icon calls toggleAll; both rebuild mCheckList and refresh
 * the clean button's label and enabled state. The clean button either shows an ad, with an
 * AdCloseCallback holding this fragment, or calls goNext, which navigates to the cleaning
 * destination with mCheckList under the same "battery_tag" key. A missing or empty argument list
 * skips the list and navigates on with no arguments.
 */
package antivirus.allatix.ram.cleaner.battery.frag;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import antivirus.cleaner.speedup.junk.R;
import antivirus.cleaner.speedup.junk.databinding.FragmentBatteryScannedBinding;
import antivirus.allatix.ram.cleaner.boost.ScannedAdapter;

import app.cleaner.common.core.ads.AdHelper;
import app.cleaner.common.core.ui.callback.AdCloseCallback;
import app.cleaner.common.core.ui.callback.FinishCallback;
import app.cleaner.common.core.boost.AppInfo;
import app.home.ui.ConfirmDialog;

import java.util.ArrayList;

public class BatteryScannedFragment extends Fragment {

    private FragmentBatteryScannedBinding binding;
    /**
     * Apps from the "battery_tag" argument; the adapter shows this same list and writes each
     * AppInfo's checked flag, so those flags decide the selection.
     */
    private ArrayList<AppInfo> mAppInfoList;
    /**
     * Apps from mAppInfoList whose checked flag is set, in list order. It is rebuilt after every
     * change, and goNext sends it as the navigation argument.
     */
    private ArrayList<AppInfo> mCheckList = new ArrayList<>();
    /**
     * True while every app is checked. It starts true because mCheckList starts as all apps, and
     * toggleAll flips it.
     */
    private boolean isAllCheck;
    private Context mCtx;
    /**
     * Time in ms of the last clean-button click, read and updated by onDoubleClick.
     */
    private long lastTime = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mCtx = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast expects an ArrayList of AppInfo under "battery_tag". Without arguments the
            // list stays null, and onViewCreated then takes the empty path.
            mAppInfoList = (ArrayList<AppInfo>) getArguments().getSerializable("battery_tag");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBatteryScannedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                finishThis();
            }
        });
        // With nothing to show, go straight to the cleaning destination and leave the list
        // unbuilt. A navigation exception is printed and swallowed.
        if (mAppInfoList == null || mAppInfoList.size() == 0) {
            try {
                NavHostFragment.findNavController(this).navigate(R.id.action_scannedFragment_to_cleaningFragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Turning off change animations keeps a row from cross-fading when notifyItemChanged
        // redraws its check icon after a tap.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.rvScanned.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.rvScanned.setLayoutManager(new LinearLayoutManager(mCtx));
        ScannedAdapter adapter = new ScannedAdapter(mCtx, mAppInfoList);
        adapter.setItemChange(this::updateCheckState);
        binding.rvScanned.setAdapter(adapter);

        binding.tvAppNum.setText(String.valueOf(mAppInfoList.size()));
        // Selection starts as every app, and isAllCheck is set to match below.
        mCheckList.clear();
        mCheckList.addAll(mAppInfoList);
        if (mCheckList.size() > 0) {
            // Example: with 3 apps the label is the junk_clean text, then " [3", then the apps
            // text, then "]".
            binding.tvCleanStart.setText(mCtx.getResources().getString(R.string.junk_clean) + " [" + mCheckList.size() + mCtx.getResources().getString(R.string.apps) + "]");
        } else {
            binding.tvCleanStart.setText(mCtx.getResources().getString(R.string.junk_clean));
        }
        binding.tvCleanStart.setEnabled(mCheckList.size() > 0);
        isAllCheck = true;
        binding.ivAllCheck.setOnClickListener(v -> toggleAll(adapter, v));
        binding.tvCleanStart.setOnClickListener(v -> {
            // A tap within 500 ms of the previous one is dropped, so a burst of taps starts the ad
            // or the cleaning only once.
            if (onDoubleClick()) {
                return;
            }
            // When an ad is loaded it is shown first, with an AdCloseCallback built from this
            // fragment; otherwise cleaning starts at once.
            if (AdHelper.getInstance().isAdLoaded()) {
                AdHelper.getInstance().showAd(getActivity(), false, true, new AdCloseCallback(this));
            } else {
                goNext();
            }
        });
    }

    /**
     * Asks for confirmation through a ConfirmDialog carrying a FinishCallback for this fragment.
     * If building or showing the dialog throws, the activity is finished directly.
     */
    private void finishThis() {
        if (getActivity() == null) {
            return;
        }
        try {
            ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), new FinishCallback(this), "", false);
            confirmDialog.show();
        } catch (Exception ignore) {
            getActivity().finish();
        }
    }

    /**
     * Sends only the checked apps on, under the same "battery_tag" key that onCreate reads.
     */
    public final void goNext() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("battery_tag", mCheckList);
        NavHostFragment.findNavController(this).navigate(R.id.action_scannedFragment_to_cleaningFragment, bundle);
    }

    /**
     * Runs after a row tap and rebuilds mCheckList from the checked flags. isAllCheck stays true
     * only if no app is unchecked. Example: with 4 apps and one unchecked, the list holds 3, the
     * frame icon is shown and the label reads "[3".
     */
    public void updateCheckState() {
        mCheckList.clear();
        boolean isCheckAllSelected = true;
        for (AppInfo info : mAppInfoList) {
            if (info.checked) {
                mCheckList.add(info);
            } else {
                isCheckAllSelected = false;
            }
        }
        isAllCheck = isCheckAllSelected;
        if (isAllCheck) {
            binding.ivAllCheck.setImageResource(R.mipmap.ic_select);
        } else {
            binding.ivAllCheck.setImageResource(R.mipmap.ic_select_frame);
        }

        if (mCheckList.size() > 0) {
            binding.tvCleanStart.setText(mCtx.getResources().getString(R.string.junk_clean) + " [" + mCheckList.size() + mCtx.getResources().getString(R.string.apps) + "]");
        } else {
            binding.tvCleanStart.setText(mCtx.getResources().getString(R.string.junk_clean));
        }

        // Nothing checked leaves the button disabled.
        binding.tvCleanStart.setEnabled(mCheckList.size() > 0);
    }

    /**
     * Flips isAllCheck and writes it into every app's flag. A tap while all are checked clears
     * them all, and a tap while any app is unchecked checks them all.
     */
    public void toggleAll(ScannedAdapter adapter, View view) {
        isAllCheck = !isAllCheck;
        for (AppInfo info : mAppInfoList) {
            info.checked = isAllCheck;
        }
        mCheckList.clear();
        if (isAllCheck) {
            mCheckList.addAll(mAppInfoList);
            binding.ivAllCheck.setImageResource(R.mipmap.ic_select);
        } else {
            binding.ivAllCheck.setImageResource(R.mipmap.ic_select_frame);
        }

        if (mCheckList.size() > 0) {
            binding.tvCleanStart.setText(mCtx.getResources().getString(R.string.junk_clean) + " [" + mCheckList.size() + mCtx.getResources().getString(R.string.apps) + "]");
        } else {
            binding.tvCleanStart.setText(mCtx.getResources().getString(R.string.junk_clean));
        }

        // The list is non-empty on this path, so isAllCheck matches whether mCheckList has
        // entries.
        binding.tvCleanStart.setEnabled(isAllCheck);
        // A full refresh, since every row's icon may have changed.
        adapter.notifyDataSetChanged();
    }

    // True when this click follows the previous one within 500 ms.
    private boolean onDoubleClick() {
        boolean flag = System.currentTimeMillis() - lastTime < 500;
        // This is updated even for a dropped click, so a steady run of taps each under 500 ms
        // apart keeps being ignored.
        lastTime = System.currentTimeMillis();
        return flag;
    }
}
