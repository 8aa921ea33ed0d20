package app.notifi.clean;

import android.view.View;

import antivirus.junkfile.ram.cleaner.notifi.NotifiCleanFragment;

/**
 * Hides the progress frame and refreshes the empty state. It does nothing once the adapter or view
 * binding is gone.
 */
public final class HideLoadingRunnable implements Runnable {
    public final NotifiCleanFragment.Callback callback;

    @Override
    public final void run() {
        NotifiCleanFragment.Callback callback = this.callback;
        if (callback.fragment.adapter == null || callback.fragment.binding == null || callback.fragment.binding.frame == null) {
            return;
        }
        callback.fragment.binding.frame.setVisibility(View.GONE);
        callback.fragment.updateEmptyState();
    }

    public HideLoadingRunnable(NotifiCleanFragment.Callback callback) {
        this.callback = callback;
    }
}
