/*
 * Runnable that places GSHomeFragment's top frame below the speedup view and then shows it. The
 * frame's top margin is set from an offset plus the speedup view's measured height.
 */
package app.game;

import android.view.View;
import android.widget.RelativeLayout;

import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

public final class HomeLayoutUpdater implements Runnable {
    public final GSHomeFragment fragment;
    /**
     * Only index 1 is read, as the base top margin in pixels.
     */
    public final int[] offsets;

    public HomeLayoutUpdater(GSHomeFragment fragment, int[] offsets) {
        this.fragment = fragment;
        this.offsets = offsets;
    }

    @Override
    public final void run() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fragment.binding.topFrame.getLayoutParams();
        // The speedup height is added to the offset, for example offsets[1] of 200 and a height of
        // 150 give a top margin of 350.
        lp.topMargin = offsets[1] + fragment.binding.speedup.getHeight();
        fragment.binding.topFrame.setLayoutParams(lp);
        fragment.binding.topFrame.setVisibility(View.VISIBLE);
    }
}
