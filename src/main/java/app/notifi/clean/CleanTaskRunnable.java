/*
 * Runnable that starts the notification-clearing work for a NotifiCleanFragment. It first checks
 * that the fragment still has a context, an activity, a view and a live binding root, and returns
 * if any is missing. It then hands a NotifiClearTask, built from the AppCleanManager singleton and
 * the fragment's listener, to the executor held by SuApp.
 */
package app.notifi.clean;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.NotifiCleanFragment;

import app.cleaner.task.AppCleanManager;
import app.cleaner.task.NotifiClearTask;

import java.util.Objects;

public final class CleanTaskRunnable implements Runnable {
    public final NotifiCleanFragment fragment;

    @Override
    public final void run() {
        NotifiCleanFragment fragment = this.fragment;
        // Only start clearing while the fragment is still attached and its views exist.
        if (fragment.getContext() == null || fragment.getActivity() == null || fragment.getView() == null || fragment.binding == null || fragment.binding.root == null || fragment.binding.root.getRootView() == null) {
            return;
        }
        AppCleanManager manager = AppCleanManager.getInstance();
        NotifiCleanFragment.Callback listener = fragment.listener;
        // A missing manager fails here with NullPointerException instead of inside the queued
        // task.
        Objects.requireNonNull(manager);
        SuApp.getInstance().executor.execute(new NotifiClearTask(manager, listener));
    }

    public CleanTaskRunnable(NotifiCleanFragment fragment) {
        this.fragment = fragment;
    }
}
