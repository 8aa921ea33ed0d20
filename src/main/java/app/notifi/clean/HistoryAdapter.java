/*
 * Adapter for a sectioned app list that shows header rows and selectable app rows, each filled
 * through its data binding. Rows live in items; getItemViewType picks the layout,
 * onCreateViewHolder inflates it and onBindViewHolder binds the row's item. The listener and the
 * selection state (selectionMode, checkedItems) are plain public fields that binding reads on each
 * call.
 */
package app.notifi.clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;

import app.ui.binding.BaseSwitchBinding;
import app.ui.binding.BaseSwitchBindingImpl;
import app.ui.binding.LinearTextDataBinding;
import app.notifi.adapter.AppHeaderViewHolder;
import app.notifi.adapter.AppItemViewHolder;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ListRow> items = new ArrayList<>();
    /**
     * Receives each app-row holder this adapter creates; nothing in this class removes entries.
     */
    public final ArrayList<AppItemViewHolder> holders = new ArrayList<>();
    public final Context context;
    public final ArrayList<SelectableItem> checkedItems = new ArrayList<>();
    public NotifiItemHandler listener;
    public boolean selectionMode = false;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListRow item = items.get(position);
        if (item instanceof HeaderItem) {
            return 0;
        } else if (item instanceof SelectableItem) {
            return 1;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AppHeaderViewHolder) {
            AppHeaderViewHolder vh = (AppHeaderViewHolder) holder;
            HeaderItem item = (HeaderItem) items.get(position);
            vh.binding.setItem(item);
            vh.binding.executePendingBindings();
        } else if (holder instanceof AppItemViewHolder) {
            AppItemViewHolder vh = (AppItemViewHolder) holder;
            SelectableItem item = (SelectableItem) items.get(position);

            vh.binding.setItem(item);
            vh.binding.executePendingBindings();

            // In selection mode a holder whose item is missing from checkedItems gets
            // resetChecked; contains goes through SelectableItem.equals, so the match is by the
            // app's component name.
            if (selectionMode) {
                if (checkedItems.contains((SelectableItem) items.get(position))) {
                    // do nothing
                } else {
                    vh.resetChecked();
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or 1, but getItemViewType only yields those
        // two.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                LinearTextDataBinding headerBinding = new LinearTextDataBinding(null, LayoutInflater.from(context).inflate(R.layout.app_header_layout, parent, false));
                holder = new AppHeaderViewHolder(headerBinding);
                break;
            case 1:
                BaseSwitchBinding binding = new BaseSwitchBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.app_item_layout, parent, false));
                // The listener is read when the holder is created, so holders made before the
                // listener field is assigned keep the earlier value.
                holder = new AppItemViewHolder(binding, listener);
                holders.add((AppItemViewHolder) holder);
                break;
        }
        return holder;
    }
}
