/*
 * Runnable that writes a notification count into the fragment's notifiItem badge and then rebinds
 * mainAdapter. A null list counts as 0.
 */
package app.home.ui;

import java.util.List;
import java.util.Objects;

public final class UpdateCountTask implements Runnable {
    public final MainFragment.NotifListCallback holder;
    public final List list;

    public UpdateCountTask(MainFragment.NotifListCallback holder, List list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public final void run() {
        MainFragment.NotifListCallback holder = this.holder;
        List list = this.list;
        Objects.requireNonNull(holder);
        int size;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        // Three entries give showBadge true and badgeText "3". Zero clears both fields, so a stale
        // count is not left behind.
        if (size > 0) {
            holder.fragment.notifiItem.showBadge = true;
            String count = String.valueOf(size);
            holder.fragment.notifiItem.badgeText = count;
        } else {
            AppListAdapter.AppItem notifItem = holder.fragment.notifiItem;
            notifItem.showBadge = false;
            notifItem.badgeText = null;
        }
        // The notify call makes the badge change appear at once.
        holder.fragment.mainAdapter.notifyDataSetChanged();
    }
}
