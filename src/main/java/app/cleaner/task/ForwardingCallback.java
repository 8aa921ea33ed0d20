/*
 * Adapts a NotifiCleanFragment.Callback so that a list delivered through onUpdated reaches the
 * wrapped callback's onLoaded; its own onLoaded does nothing.
 */
package app.cleaner.task;

import antivirus.junkfile.ram.cleaner.notifi.NotifiCleanFragment;
import g.b.a.a.history.model.ResultItem;

import java.util.List;

public class ForwardingCallback implements NotifiCleanFragment.Callback {
    public final NotifiCleanFragment.Callback callback;

    @Override
    public void onLoaded(List<ResultItem> list) {
    }

    public ForwardingCallback(AppCleanManager appCleanManager, NotifiCleanFragment.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onUpdated(List<ResultItem> list) {
        this.callback.onLoaded(list);
    }
}
