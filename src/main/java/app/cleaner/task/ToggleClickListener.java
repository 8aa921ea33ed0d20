/*
 * Flips the checked flag of one file row when its toggle is tapped. It then asks the adapter to
 * rebind that position and notifies the adapter's ItemListener.
 */
package app.cleaner.task;

import android.view.View;

import java.util.Objects;

public final class ToggleClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final AppItem item;
    public final boolean checked;
    public final int position;

    @Override
    public final void onClick(View view) {
        ItemAdapter itemAdapter = this.adapter;
        AppItem appItem = this.item;
        boolean z = this.checked;
        int i2 = this.position;

        Objects.requireNonNull(itemAdapter);
        // Uses the state captured when the row was bound; notifyItemChanged below rebinds the row,
        // giving it a listener that holds the new state.
        appItem.checked = !z;
        itemAdapter.notifyItemChanged(i2);
        ItemAdapter.ItemListener listener = itemAdapter.listener;
        // The listener is optional, so a null one is skipped.
        if (listener != null) {
            listener.onChanged();
        }
    }

    public ToggleClickListener(ItemAdapter itemAdapter, AppItem appItem, boolean z, int i2) {
        this.adapter = itemAdapter;
        this.item = appItem;
        this.checked = z;
        this.position = i2;
    }
}
