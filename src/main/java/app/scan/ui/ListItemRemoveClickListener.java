/*
 * Removes a threat row the same way as DeleteFileClickListener but leaves any file alone. It
 * reports the removal with restore true, so IgnoreListSaver, when it is the listener, moves the
 * item back into the stored virus list.
 */
package app.scan.ui;

import android.view.View;

public final class ListItemRemoveClickListener implements View.OnClickListener {
    public final ThreatAdapter adapter;
    public final ThreatItem item;
    public final ThreatAdapter.BasicViewHolder viewHolder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ThreatAdapter threatAdapter = this.adapter;
        ThreatItem threatItem = this.item;
        ThreatAdapter.BasicViewHolder basicViewHolder = this.viewHolder;
        threatAdapter.items.remove(threatItem);
        // The holder's layout position is used because it still gives where the row was drawn,
        // even after the list change.
        threatAdapter.notifyItemRemoved(basicViewHolder.getLayoutPosition());
        ThreatAdapter.ThreatRemovalListener threatRemovalListener = threatAdapter.listener;
        if (threatRemovalListener != null) {
            threatRemovalListener.onItemRemoved(threatItem, true);
        }
    }

    public ListItemRemoveClickListener(ThreatAdapter threatAdapter, ThreatItem threatItem, ThreatAdapter.BasicViewHolder basicViewHolder) {
        this.adapter = threatAdapter;
        this.item = threatItem;
        this.viewHolder = basicViewHolder;
    }
}
