/*
 * Click handler that hides the guide on the given GSHomeFragment, by calling its hideGuide method
 * whenever the attached view is tapped.
 */
package app.game;

import android.view.View;

import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

public final class GuideBottomClickListener implements View.OnClickListener {
    public final GSHomeFragment fragment;

    public GuideBottomClickListener(GSHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.hideGuide();
    }
}
