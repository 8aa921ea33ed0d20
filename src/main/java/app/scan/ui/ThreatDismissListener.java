/*
 * Handles the compact card's dismiss button: removes the item from the adapter's list, notifies
 * RecyclerView, reports the removal to the listener with true, and logs AUTO_CANCEL with the value
 * virus for type 0 items.
 */
package app.scan.ui;

import android.view.View;

import app.account.sync.Analytics;

public final class ThreatDismissListener implements View.OnClickListener {
    public final ThreatAdapter adapter;
    public final ThreatItem item;
    public final int position;
    public final int type;

    public ThreatDismissListener(ThreatAdapter threatAdapter, ThreatItem threatItem, int i, int i2) {
        this.adapter = threatAdapter;
        this.item = threatItem;
        this.position = i;
        this.type = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThreatAdapter threatAdapter = this.adapter;
        ThreatItem threatItem = this.item;
        // The index is found at click time because the stored position may no longer match after
        // earlier rows were removed.
        int i = threatAdapter.items.indexOf(threatItem);
        int i2 = this.type;
        threatAdapter.items.remove(threatItem);
        threatAdapter.notifyItemRemoved(i);
        ThreatAdapter.ThreatRemovalListener threatRemovalListener = threatAdapter.listener;
        if (threatRemovalListener != null) {
            threatRemovalListener.onItemRemoved(threatItem, true);
        }
        if (i2 == 0) {
            Analytics.logEventValue("AUTO_CANCEL", "virus");
        }
    }
}
