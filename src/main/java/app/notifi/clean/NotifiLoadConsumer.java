/*
 * Success handler for the app-list load in NotifiAppFragment. It first caches the loaded rows on
 * SuApp, so they are kept even when the fragment's view is gone. If the view is still attached, it
 * then hides the progress bar, replaces the adapter's items with the new rows and notifies the
 * adapter.
 */
package app.notifi.clean;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.NotifiAppFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class NotifiLoadConsumer implements Consumer {
    public final NotifiAppFragment fragment;
    public final HistoryAdapter adapter;

    @Override
    public final void accept(Object obj) {
        NotifiAppFragment fragment = this.fragment;
        HistoryAdapter adapter = this.adapter;
        List<ListRow> list = (List) obj;
        Objects.requireNonNull(fragment);
        // The list reference itself is stored, while the adapter gets its own copy of the rows
        // through addAll.
        SuApp.getInstance().items = list;
        if (fragment.isViewDetached()) {
            return;
        }
        fragment.binding.progressBar.hide();
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    public NotifiLoadConsumer(NotifiAppFragment fragment, HistoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
