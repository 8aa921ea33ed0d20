/*
 * Links JunkScanAdapter's change notifications to JunkSelectionFragment, which recomputes the
 * selected items, the size and the button label on each change.
 */
package app.junk.ui;

import antivirus.junkfile.ram.cleaner.junk.JunkScanAdapter;

public final class SelectionChangeListener implements JunkScanAdapter.ChangeListener {
    public final JunkSelectionFragment selection;

    public SelectionChangeListener(JunkSelectionFragment junkSelectionFragment) {
        this.selection = junkSelectionFragment;
    }

    public final void onChange() {
        this.selection.updateSelection();
    }
}
