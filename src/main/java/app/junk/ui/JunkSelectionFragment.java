/*
 * Shows the scanned junk groups with their total size and lets the user pick what to clean. The
 * caller sets groups before display; when the view is built, null entries are dropped and the
 * group sizes are summed. JunkScanAdapter reports each selection change through
 * SelectionChangeListener, which reruns updateSelection to rebuild selectedItems and selectedSize
 * and relabel the button. ConfirmClickListener then passes those two values to the listener, which
 * must be a ScanResultListener.
 */
package app.junk.ui;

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

import antivirus.cleaner.speedup.junk.R;

import app.account.sync.Analytics;
import app.junk.scan.JunkGroup;
import antivirus.junkfile.ram.cleaner.junk.JunkScanAdapter;
import app.junk.scan.JunkItem;
import app.junk.scan.JunkManager;
import app.junk.scan.ScanResultListener;

import java.util.ArrayList;
import java.util.List;

public class JunkSelectionFragment extends Fragment {
    public static final int STATE_NONE = 0;
    public Context context;
    public SelectionHost listener;
    public TextView selectButton;
    /**
     * Rebuilt by every updateSelection call; ConfirmClickListener hands this same list object to
     * the listener.
     */
    public final List<JunkItem> selectedItems = new ArrayList<>();
    public List<JunkGroup> groups;
    public long totalSize = 0;
    public long selectedSize = 0;

    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_junk_selection, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectButton = view.findViewById(R.id.select_button);
        totalSize = 0;
        if (groups != null && groups.size() > 0) {
            int index = 0;
            // Iterates a copy so that removing from groups is allowed. After a removal, index
            // steps back so it matches positions in the shrinking list: for [A, null, B], the null
            // is removed at 1, index returns to 1, and B sits at 1.
            for (JunkGroup group : new ArrayList<>(groups)) {
                if (group != null) {
                    totalSize += group.size;
                } else {
                    groups.remove(index--);
                }
                ++index;
            }
        } else {
            // With no groups, the empty selection is reported at once, but the rest of the view is
            // still built.
            if(listener!=null) {
                ((ScanResultListener) listener).onResult(selectedItems, selectedSize);
            }
        }

        TextView sizeTxt = view.findViewById(R.id.size_txt);
        TextView unitTxt = view.findViewById(R.id.unit_txt);
        // The size text is split into number and unit at '#'. When the split does not give exactly
        // two parts, both texts keep their layout values.
        String sizeStr = JunkManager.getInstance().formatSizeAlt(totalSize);
        Analytics.recordJunkSize(requireContext(), totalSize);
        try {
            String[] resultValue = sizeStr.split("#");
            if (resultValue.length == 2) {
                sizeTxt.setText(resultValue[0]);
                unitTxt.setText(resultValue[1]);
            }
        } catch (Exception e) {
            sizeTxt.setText(sizeStr);
            Analytics.logEventValue("JUNK_SCAN_NUM_ERR", sizeStr);
            e.printStackTrace();
        }

        RecyclerView groupView = view.findViewById(R.id.group_view);
        groupView.setLayoutManager(new LinearLayoutManager(context));

        JunkScanAdapter adapter = new JunkScanAdapter(context, this.groups);
        // Turns off the cross-fade that RecyclerView plays when a row is rebound after a change.
        SimpleItemAnimator animator = (SimpleItemAnimator) groupView.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }

        adapter.setIAdapterChange(new SelectionChangeListener(this));
        this.updateSelection();

        groupView.setAdapter(adapter);
        selectButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Recomputes the selection from scratch. A fully selected group adds its whole size; for type
     * 7 it adds one new JunkItem holding only that size, and otherwise it adds all its children. A
     * partly selected group refills extraItems with its selected children and adds their sizes.
     * With no groups, the empty selection goes to the listener. The button is enabled and shows
     * the formatted total only when that total is above zero.
     */
    public final void updateSelection() {
        selectedSize = 0;
        selectedItems.clear();
        long selected = 0;
        if (groups == null || groups.isEmpty()) {
            if (listener != null) {
                ((ScanResultListener) listener).onResult(selectedItems, selectedSize);
            }
        } else {
            for (JunkGroup group : groups) {
                if (group.isAllSelected()) {
                    selectedSize += group.size;
                    if (group.type == 7) {
                        JunkItem item = new JunkItem();
                        item.size = group.size;
                        selectedItems.add(item);
                    } else {
                        selectedItems.addAll(group.children);
                    }
                } else {
                    long groupSize = 0;
                    group.extraItems.clear();
                    if (group.children != null) {
                        for (JunkItem item : group.children) {
                            if (item.selected) {
                                groupSize += item.size;
                                group.extraItems.add(item);
                            }
                        }
                    }
                    selectedSize += groupSize;
                    selectedItems.addAll(group.extraItems);
                }
            }
            selected = selectedSize;
        }

        String selectStr = context.getResources().getString(R.string.junk_clean_button);
        if (selected > 0) {
            selectButton.setEnabled(true);
            selectStr = selectStr + " [" + JunkManager.getInstance().formatSize(selected) + "]";
        } else {
            selectButton.setEnabled(false);
        }
        selectButton.setText(selectStr);
    }

    public interface SelectionHost {
    }
}
