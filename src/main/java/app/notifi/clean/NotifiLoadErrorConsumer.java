/*
 * Error handler for the app-list load in NotifiAppFragment. It sets SuApp's cached rows to null.
 * If the fragment's view is still attached, it prints the error, hides the progress bar and
 * empties the adapter, so the list shows no rows.
 */
package app.notifi.clean;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.NotifiAppFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NotifiLoadErrorConsumer implements Consumer {
    public final NotifiAppFragment fragment;
    public final HistoryAdapter adapter;

    @Override
    public final void accept(Object obj) {
        NotifiAppFragment fragment = this.fragment;
        HistoryAdapter adapter = this.adapter;
        Throwable t = (Throwable) obj;
        Objects.requireNonNull(fragment);
        // The cache is cleared even when the view is detached, so later readers see null rather
        // than rows from an earlier load.
        SuApp.getInstance().items = null;
        if (fragment.isViewDetached()) {
            return;
        }
        t.printStackTrace();
        fragment.binding.progressBar.hide();
        List<ListRow> list = new ArrayList<>();
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public NotifiLoadErrorConsumer(NotifiAppFragment fragment, HistoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
