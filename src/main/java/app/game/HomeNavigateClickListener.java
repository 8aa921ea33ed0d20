/*
 * Click handler that moves from GSHomeFragment to GSNotifiGuideFragment through the fragment's
 * navigation controller, using that navigation action id.
 */
package app.game;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

public final class HomeNavigateClickListener implements View.OnClickListener {
    public final GSHomeFragment fragment;

    public HomeNavigateClickListener(GSHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // findNavController needs the fragment to sit in a navigation host, and navigate throws if
        // the action is not reachable from the current destination.
        NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_GSHomeFragment_to_GSNotifiGuideFragment);
    }
}
