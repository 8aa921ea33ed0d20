/*
 * Runnable that stores a game count in the fragment's gameItem. For one or more games it marks the
 * item expanded and formats the count into game_count_format. For none it collapses the item. It
 * does not notify any adapter, so the change appears on the next bind.
 */
package app.home.ui;

import antivirus.cleaner.speedup.junk.R;

import java.util.List;
import java.util.Objects;

public final class UpdateGameCountTask implements Runnable {
    public final MainFragment.GameCallback owner;
    public final List list;

    public UpdateGameCountTask(MainFragment.GameCallback gameCallback, List list) {
        this.owner = gameCallback;
        this.list = list;
    }

    @Override
    public final void run() {
        MainFragment.GameCallback owner = this.owner;
        List list = this.list;
        Objects.requireNonNull(owner);
        int size;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            MainFragment fragment = owner.fragment;
            fragment.gameItem.expanded = true;
            // The count is passed as a String, so the format needs a string placeholder; two games
            // give "2".
            String text = String.format(fragment.appContext.getResources().getString(R.string.game_count_format), size + "");
            owner.fragment.gameItem.subtitle = text;
        } else {
            ItemAdapter.Item gameItem = owner.fragment.gameItem;
            gameItem.expanded = false;
            gameItem.subtitle = null;
        }
    }
}
