/*
 * Click handler that navigates from the home fragment to the gsAppFragment destination.
 */
package app.junk.speedup;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;
import antivirus.junkfile.ram.cleaner.game.view.SpeedupView;

import app.game.HomeCallback;
import app.junk.listener.SpeedupHost;

import java.util.Objects;

public final class NavigateClickListener implements View.OnClickListener {
    public final SpeedupHost host;

    public NavigateClickListener(SpeedupHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        int value = SpeedupView.DEFAULT_VALUE;
        // The host must be a HomeCallback, and a null fragment throws before navigation.
        // findNavController requires the fragment to sit inside a NavHostFragment.
        GSHomeFragment fragment = ((HomeCallback) host).fragment;
        Objects.requireNonNull(fragment);
        NavHostFragment.findNavController(fragment).navigate(R.id.gsAppFragment);
    }
}
