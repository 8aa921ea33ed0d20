/*
 * Removes a tapped item from the ignore-list adapter and reports it with restore true, the flag on
 * which IgnoreListSaver writes both stored lists.
 */
package app.scan.ui;

import android.view.View;

public final class IgnoreRemoveClickListener implements View.OnClickListener {
    public final ThreatAdapter adapter;
    public final ThreatItem item;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ThreatAdapter threatAdapter = this.adapter;
        ThreatItem threatItem = this.item;
        // The index comes from the current list when the tap happens, so it stays right after
        // earlier rows were removed. It must be read before the item is removed.
        int position = threatAdapter.items.indexOf(threatItem);
        threatAdapter.items.remove(threatItem);
        threatAdapter.notifyItemRemoved(position);
        ThreatAdapter.ThreatRemovalListener threatRemovalListener = threatAdapter.listener;
        if (threatRemovalListener != null) {
            threatRemovalListener.onItemRemoved(threatItem, true);
        }
    }

    public IgnoreRemoveClickListener(ThreatAdapter threatAdapter, ThreatItem threatItem, int position) {
        this.adapter = threatAdapter;
        this.item = threatItem;
        this.position = position;
    }
}
