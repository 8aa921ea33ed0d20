package app.game;

import android.view.View;

import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

/**
 * Click handler that dismisses the guide on the fragment it holds.
 */
public final class HomeClickListener2 implements View.OnClickListener {
    public final GSHomeFragment fragment;

    public HomeClickListener2(GSHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.hideGuide();
    }
}
