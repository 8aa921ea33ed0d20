/*
 * Click handler that moves NotifiAppFragment's navigation to the client list through
 * action_notifiListFragment_to_clientListFragment.
 */
package app.notifi.clean;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.notifi.NotifiAppFragment;

import java.util.Objects;

public final class NavigateClickListener implements View.OnClickListener {
    public final NotifiAppFragment fragment;

    @Override
    public final void onClick(View view) {
        NotifiAppFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // findNavController throws IllegalStateException outside a NavHostFragment, and navigate
        // throws if the action is invalid from the current destination; neither is caught here.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_notifiListFragment_to_clientListFragment);
    }

    public NavigateClickListener(NotifiAppFragment fragment) {
        this.fragment = fragment;
    }
}
