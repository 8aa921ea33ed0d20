/*
 * Shows the apps found by a boost scan as a checkable list, along with used and total memory, and
 * hands the checked apps on when the user starts boosting. The list and callback are supplied
 * through setBoostInfoList and setiActCallBack before the view is built. init wires a
 * ScannedAdapter whose row taps call updateCheckState and a select-all icon that calls toggleAll;
 * both rebuild checkList and refresh the button text and enabled state. The clean button and the
 * empty-list case both run ShowCheckedTask on the BoostActivityCallback's activity, passing
 * checkList or the scan list respectively.
 */
package antivirus.allatix.ram.cleaner.boost.frag;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import antivirus.cleaner.speedup.junk.R;
import antivirus.allatix.ram.cleaner.boost.BoostActivityCallback;
import antivirus.allatix.ram.cleaner.boost.ScannedAdapter;

import app.cleaner.common.core.boost.ActionCallback;
import app.cleaner.common.core.boost.AppInfo;
import app.cleaner.common.core.boost.AppManager;
import app.cleaner.common.core.boost.ShowCheckedTask;
import antivirus.junkfile.ram.cleaner.common.SizeFormatter;

import java.util.ArrayList;
import java.util.List;

public class BoostScannedFragment extends Fragment {

    private Context context;
    /**
     * Scan results, stored as given; the adapter writes checked flags into these same AppInfo
     * objects.
     */
    private List<AppInfo> boostInfoList;
    private ActionCallback iActCallBack;
    /**
     * True while every app is checked. It starts true in init and is flipped by toggleAll.
     */
    private boolean isAllCheck;
    /**
     * Created in init as a copy of boostInfoList, so it stays null when init takes the empty path.
     */
    private List<AppInfo> checkList;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_boost_scanned, container, false);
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

    public void setBoostInfoList(List<AppInfo> boostInfoList) {
        this.boostInfoList = boostInfoList;
    }

    public void setiActCallBack(ActionCallback actCallBack) {
        this.iActCallBack = actCallBack;
    }

    private void init(View view) {

        // Nothing found: hand the null or empty list straight on and skip building the list view.
        if (boostInfoList == null || boostInfoList.size() == 0) {
            if (iActCallBack != null) {
                ((BoostActivityCallback) iActCallBack).activity.runOnUiThread(new ShowCheckedTask((BoostActivityCallback) iActCallBack, boostInfoList));
            }
            return;
        }

        TextView tvCount = view.findViewById(R.id.tv_count);
        ImageView ivAllCheck = view.findViewById(R.id.iv_all_check);
        TextView tvCleanStart = view.findViewById(R.id.tv_clean_start);
        RecyclerView rvScanned = view.findViewById(R.id.rv_scanned);
        TextView tvMemory = view.findViewById(R.id.tv_memory);

        // Shows used memory / total memory.
        AppManager appManager = AppManager.getInstance();
        // Used memory is total minus available. Example: total 8000 and available 3000 show
        // format(5000)/format(8000). The long casts drop any fraction.
        double totalMemory = appManager.getTotalMemory();
        double availableMemory = appManager.getAvailableMemory(context);
        tvMemory.setText(SizeFormatter.getInstance().format((long) (totalMemory - availableMemory)) + "/" + SizeFormatter.getInstance().format((long) totalMemory));

        // Disabling change animations keeps a row from cross-fading when notifyItemChanged redraws
        // its check icon.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvScanned.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        rvScanned.setLayoutManager(new LinearLayoutManager(context));
        ScannedAdapter adapter = new ScannedAdapter(context, boostInfoList);
        // The lambda captures these widgets, so each row tap updates the same icon and button.
        adapter.setItemChange(() -> updateCheckState(ivAllCheck, tvCleanStart));
        rvScanned.setAdapter(adapter);

        tvCount.setText(String.valueOf(boostInfoList.size()));
        // A separate list, so clearing checkList later leaves boostInfoList intact.
        checkList = new ArrayList<>(boostInfoList);
        if (checkList.size() > 0) {
            tvCleanStart.setText(context.getResources().getString(R.string.boost_clean) + " [" + checkList.size() + context.getResources().getString(R.string.apps) + "]");
        } else {
            tvCleanStart.setText(context.getResources().getString(R.string.boost_clean));
        }
        tvCleanStart.setEnabled(checkList.size() > 0);
        // Matches the starting selection of all apps.
        isAllCheck = true;

        ivAllCheck.setOnClickListener(v -> toggleAll(ivAllCheck, tvCleanStart, adapter, v));
        tvCleanStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current checked subset to ShowCheckedTask. The cast expects a
                // BoostActivityCallback.
                if (iActCallBack != null) {
                    ((BoostActivityCallback) iActCallBack).activity.runOnUiThread(new ShowCheckedTask((BoostActivityCallback) iActCallBack, checkList));
                }
            }
        });
    }

    /**
     * Runs after a row tap and rebuilds checkList from the checked flags in list order. isAllCheck
     * stays true only if no app is unchecked. Example: with 5 apps and 2 unchecked, the list holds
     * 3, the frame icon is shown and the label reads "[3".
     */
    public void updateCheckState(ImageView ivAllCheck, TextView tvCleanStart) {
        checkList.clear();
        boolean isCheckAllSelected = true;
        for (AppInfo info : boostInfoList) {
            if (info.checked) {
                checkList.add(info);
            } else {
                isCheckAllSelected = false;
            }
        }
        isAllCheck = isCheckAllSelected;
        if (isAllCheck) {
            ivAllCheck.setImageResource(R.mipmap.ic_select);
        } else {
            ivAllCheck.setImageResource(R.mipmap.ic_select_frame);
        }

        if (checkList.size() > 0) {
            tvCleanStart.setText(context.getResources().getString(R.string.boost_clean) + " [" + checkList.size() + context.getResources().getString(R.string.apps) + "]");
        } else {
            tvCleanStart.setText(context.getResources().getString(R.string.boost_clean));
        }
        // The button is disabled when nothing is checked.
        tvCleanStart.setEnabled(checkList.size() > 0);
    }

    /**
     * Flips isAllCheck and writes it into every app's flag. A tap while all are checked clears
     * them all, and a tap while any app is unchecked checks them all.
     */
    public void toggleAll(ImageView ivAllCheck, TextView tvCleanStart, ScannedAdapter adapter, View view) {
        isAllCheck = !isAllCheck;
        for (AppInfo info : boostInfoList) {
            info.checked = isAllCheck;
        }
        checkList.clear();
        if (isAllCheck) {
            checkList.addAll(boostInfoList);
            ivAllCheck.setImageResource(R.mipmap.ic_select);
        } else {
            ivAllCheck.setImageResource(R.mipmap.ic_select_frame);
        }

        if (checkList.size() > 0) {
            tvCleanStart.setText(context.getResources().getString(R.string.boost_clean) + " [" + checkList.size() + context.getResources().getString(R.string.apps) + "]");
        } else {
            tvCleanStart.setText(context.getResources().getString(R.string.boost_clean));
        }
        // The list is non-empty on this path, so isAllCheck matches whether checkList has entries.
        tvCleanStart.setEnabled(isAllCheck);
        // A full refresh, since every row's check icon may have changed.
        adapter.notifyDataSetChanged();
    }
}
