/*
 * Receives the loaded app list for GSHomeFragment. When the fragment still has its context,
 * activity, view and binding, it stores the list, asks the fragment to refresh its app list and
 * hides the bottom frame.
 */
package app.game;

import android.view.View;
import android.widget.RelativeLayout;

import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

import io.reactivex.rxjava3.functions.Consumer;

import app.ui.binding.SpeedupLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public final class HomeDataConsumer implements Consumer<List> {
    public final GSHomeFragment fragment;

    public HomeDataConsumer(GSHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(List apps) {
        SpeedupLayoutBinding binding;
        RelativeLayout rootLayout;
        // Ignore results that arrive once the fragment or its views are gone
        if (fragment.getContext() == null || fragment.getActivity() == null || fragment.getView() == null
                || (binding = fragment.binding) == null || (rootLayout = binding.root) == null
                || rootLayout.getRootView() == null) {
            return;
        }
        fragment.apps = apps;
        // A null result becomes an empty list, so refreshAppList always finds a non-null apps
        // list.
        if (apps == null) {
            fragment.apps = new ArrayList<>();
        }
        fragment.refreshAppList();
        // The bottom frame is hidden only after a refresh, never on the early-return path.
        fragment.binding.bottomFrame.setVisibility(View.GONE);
    }
}
