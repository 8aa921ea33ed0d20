/*
 * Selection callback that keeps the fragment's matchedItems list in step with an item's selected
 * flag, then refreshes the button text after each toggle.
 */
package app.game;

import antivirus.junkfile.ram.cleaner.game.GSNotifiGuideFragment;

import app.junk.listener.ItemSelectionCallback;

public final class GuideItemToggleListener implements ItemSelectionCallback {
    public final GSNotifiGuideFragment fragment;

    public GuideItemToggleListener(GSNotifiGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AppItem item) {
        // Removing first and re-adding only when selected means a reselected item is not added
        // twice and moves to the end of the list.
        fragment.matchedItems.remove(item);
        if (item.selected) {
            fragment.matchedItems.add(item);
        }
        fragment.updateButtonText(false);
    }
}
