/*
 * Runnable that rebinds the fragment's mainAdapter, reached through a JunkSizeCallback.
 */
package app.home.ui;

public final class NotifyAdapterTask implements Runnable {
    public final JunkSizeCallback holder;

    public NotifyAdapterTask(JunkSizeCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.fragment.mainAdapter.notifyDataSetChanged();
    }
}
