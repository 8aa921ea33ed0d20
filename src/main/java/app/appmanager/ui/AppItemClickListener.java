/*
 * Click handler for an app row toggle: it writes the inverse of the selected state captured at
 * bind time to the AppInfo, asks for its position to be bound again, then passes that AppInfo to
 * the adapter's listener when one is set.
 */
package app.appmanager.ui;

import android.view.View;

import java.util.Objects;

public final class AppItemClickListener implements View.OnClickListener {
    public final boolean checked;
    public final AppAdapter adapter;
    public final AppInfo item;
    public final int position;

    public AppItemClickListener(AppAdapter adapter, AppInfo item, boolean checked, int position) {
        this.adapter = adapter;
        this.item = item;
        this.checked = checked;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        AppAdapter appAdapter = this.adapter;
        AppInfo appInfo = this.item;
        boolean z2 = this.checked;
        int i = this.position;
        Objects.requireNonNull(appAdapter);
        // Uses the bind-time value instead of reading selected again, so it depends on the rebind
        // after each click to attach a listener with the new state.
        z = !z2;
        appInfo.selected = z;
        appAdapter.notifyItemChanged(i);
        AppAdapter.OnItemClickListener onItemClickListener = appAdapter.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(appInfo);
        }
    }
}
