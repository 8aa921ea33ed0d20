/*
 * Click handler for a file row toggle: it sets the item's selected flag to the opposite of the
 * state captured at bind time, asks the adapter to bind that position again, then notifies the
 * adapter's listener if one is set.
 */
package app.appmanager.ui;

import android.view.View;

import java.util.Objects;

public final class AppFileClickListener implements View.OnClickListener {
    public final boolean checked;
    public final AppAdapter adapter;
    public final AppFileItem item;
    public final int position;

    public AppFileClickListener(AppAdapter adapter, AppFileItem item, boolean checked, int position) {
        this.adapter = adapter;
        this.item = item;
        this.checked = checked;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        AppAdapter appAdapter = this.adapter;
        AppFileItem appFileItem = this.item;
        boolean z2 = this.checked;
        int i = this.position;
        Objects.requireNonNull(appAdapter);
        z = !z2;
        appFileItem.selected = z;
        appAdapter.notifyItemChanged(i);
        AppAdapter.OnItemClickListener onItemClickListener = appAdapter.listener;
        if (onItemClickListener != null) {
            // Passes null instead of the item, so the listener gets no AppFileItem from this path.
            onItemClickListener.onItemClick(null);
        }
    }
}
