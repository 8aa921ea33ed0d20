/*
 * Lists scanned junk groups and lets the user pick what to clean. The groups come in through
 * setJunkResult before the view is built. initList drops null groups and sums the total size for
 * the header. Whenever the adapter reports a change in selection, changeClean calls initCheck,
 * which rebuilds the checked items and their total. changeClean then enables or disables the clean
 * button to match. A click passes the current selection to JunkActivity.startClean through the
 * CleanStartHelper's activity.
 */
package antivirus.allatix.ram.cleaner.junk.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import antivirus.allatix.ram.cleaner.R;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;
import antivirus.junkfile.ram.cleaner.junk.JunkScanAdapter;

import app.account.sync.Analytics;
import app.core.common.base.junk.CleanStartHelper;
import app.core.common.base.junk.CheckItem;
import app.core.common.base.junk.JunkGroup;
import antivirus.junkfile.ram.cleaner.common.SizeFormatter;

import java.util.ArrayList;
import java.util.List;

public class JunkScannedFragment extends Fragment {
    private Context mCtx;
    private TextView tvClean;
    /**
     * Set by setJunkResult; initList removes null entries from this list in place.
     */
    private List<JunkGroup> mJunkResult;

    /**
     * Refilled in place by each initCheck, so the list given to startClean is this same instance.
     */
    private final List<CheckItem> mJunkCheck = new ArrayList<>();
    private long mAllSize = 0L;
    private long mAllCheck = 0L;

    private CleanStartListener mICleanStart;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mCtx = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fra_junk_scanned, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init(view);
    }


    private void init(View view) {
        tvClean = view.findViewById(R.id.tv_clean);
        // Must run before the header is filled, because it computes mAllSize.
        initList();

        TextView tvSize = view.findViewById(R.id.tv_size);
        TextView tvUnit = view.findViewById(R.id.tv_unit);

        String s = SizeFormatter.getInstance().formatSizeParts(mAllSize);
        try {
            String[] s1 = s.split("#");
            // Only a two-part "number#unit" result is shown; any other shape leaves both views
            // unchanged.
            if(s1.length == 2){
                tvSize.setText(s1[0]);
                tvUnit.setText(s1[1]);
            }
        } catch (Exception e) {
            // On any failure, the unsplit string goes into the size view and the raw value is
            // logged.
            tvSize.setText(s);
            Analytics.logEventWithValue("JUNK_SCAN_NUM_ERR", s);
            e.printStackTrace();
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
        JunkScanAdapter junkScanAdapter = new JunkScanAdapter(mCtx, mJunkResult);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Turns off change animations so that toggling a row's check state does not cross-fade it.
        if (itemAnimator != null)itemAnimator.setSupportsChangeAnimations(false);
        junkScanAdapter.setIAdapterChange(this::changeClean);


        // Sets the button's state once for the initial selection, before any adapter callback.
        changeClean();
        recyclerView.setAdapter(junkScanAdapter);

        tvClean.setOnClickListener(this::onCleanClick);
    }

    private void changeClean() {
        long allCheck = initCheck();
        String format = mCtx.getResources().getString(R.string.start_clean);
        if (allCheck > 0L) {
            tvClean.setEnabled((true));
            format = format + " [" + SizeFormatter.getInstance().formatSize(allCheck) + "]";
        } else {
            tvClean.setEnabled(false);

        }

        tvClean.setText(format);
    }

    private long initCheck() {
        // Totals are rebuilt from scratch on each call, so repeated changes never double count.
        mAllCheck = 0L;
        mJunkCheck.clear();

        if (mJunkResult == null || mJunkResult.isEmpty() ) {
            // Nothing was found: hand the empty selection to the activity
            if(mICleanStart != null) JunkActivity.startClean(((CleanStartHelper) mICleanStart).activity, mJunkCheck, mAllCheck);
            return 0L;
        }

        long allCheck;
        for (JunkGroup group : mJunkResult) {
            // A fully checked group adds its totalSize and all of its items; its checkedItems list
            // is left as it is.
            if (group.isAllChecked()) {
                mAllCheck += group.totalSize;
                mJunkCheck.addAll(group.items);
            } else {
                allCheck = mAllCheck;
                // Rebuilds checkedItems from each item's flag. With items of 10, 20 and 30 where
                // the first and last are checked, size becomes 40.
                group.checkedItems.clear();
                long size = 0L;
                if (group.items != null) {
                    for (CheckItem item : group.items) {
                        if (item.checked) {
                            size += item.size;
                            group.checkedItems.add(item);
                        }
                    }
                }
                mAllCheck = allCheck + size;

                mJunkCheck.addAll(group.checkedItems);
            }

        }

        return mAllCheck;
    }

    private void initList() {
        mAllSize = 0L;

        if (mJunkResult == null || mJunkResult.size() <= 0) {
            return;
        }

        ArrayList<JunkGroup> jullListTemp = new ArrayList<>(mJunkResult);
        // i follows the position in mJunkResult while the loop walks a copy. For [A, null, B], the
        // null at index 1 is removed, i stays at 1, and B is now at index 1.
        int i = 0;
        for (JunkGroup group : jullListTemp) {
            if(group != null)  mAllSize += group.totalSize;
            else {
                // Removal shifts the later entries down by one
                mJunkResult.remove(i);
                i--;
            }
            i++;
        }
    }

    public void onCleanClick(View view) {
        // Requires the listener to be a CleanStartHelper; otherwise the cast fails on click.
        JunkActivity.startClean(((CleanStartHelper) mICleanStart).activity, mJunkCheck, mAllCheck);
    }

    /**
     * Declares no methods; the fragment only casts the listener to CleanStartHelper to reach its
     * activity.
     */
    public interface CleanStartListener{
    }

    public void setICleanStart(CleanStartListener iCleanStart) {
        mICleanStart = iCleanStart;
    }

    public void setJunkResult(List<JunkGroup> list) {
        mJunkResult = list;
    }
}
