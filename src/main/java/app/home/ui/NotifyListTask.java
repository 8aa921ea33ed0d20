/*
 * Runnable that rebinds the fragment's cleanupAdapter, reached through a JunkSizeCallback.
 */
package app.home.ui;

public final class NotifyListTask implements Runnable {
    public final JunkSizeCallback holder;

    public NotifyListTask(JunkSizeCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.fragment.cleanupAdapter.notifyDataSetChanged();
    }
}
