/*
 * Runnable that sets or clears the notifiItem badge from a list size, with null counting as 0.
 * Unlike UpdateCountTask, it calls no notify method, so the badge appears only when the adapter
 * next rebinds.
 */
package app.home.ui;

import java.util.List;
import java.util.Objects;

public final class UpdateNotifCountTask implements Runnable {
    public final MainFragment.NotifCountCallback owner;
    public final List list;

    public UpdateNotifCountTask(MainFragment.NotifCountCallback notifCountCallback, List list) {
        this.owner = notifCountCallback;
        this.list = list;
    }

    @Override
    public final void run() {
        MainFragment.NotifCountCallback owner = this.owner;
        List list = this.list;
        Objects.requireNonNull(owner);
        int size;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            owner.fragment.notifiItem.showBadge = true;
            String count = String.valueOf(size);
            owner.fragment.notifiItem.badgeText = count;
        } else {
            AppListAdapter.AppItem notifItem = owner.fragment.notifiItem;
            notifItem.showBadge = false;
            notifItem.badgeText = null;
        }
    }
}
