/*
 * Runnable that starts the guide screen with the context of the GamePermissionDialog it holds, run
 * from a delayed main-thread post.
 */
package app.game.permission;

import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;

public final class GuideRunnable implements Runnable {
    public final GamePermissionDialog fragment;

    public GuideRunnable(GamePermissionDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GuideActivity.start(fragment.requireContext());
    }
}
