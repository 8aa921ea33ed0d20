/*
 * Opens a confirmation dialog when the clean button is tapped. The dialog text fills the number of
 * selected items into a format string, and confirming hands off to CleanConfirmListener.
 */
package app.appmanager.ui2;

import android.view.View;

import antivirus.cleaner.speedup.junk.R;

import app.home.ui.ConfirmDialog;

public final class CleanClickListener implements View.OnClickListener {
    public final AppCleanFragment owner;

    public CleanClickListener(AppCleanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppCleanFragment fragment = owner;
        // The count comes from selectedItems as last rebuilt by updateSelectionSummary. For
        // example, two selected APKs and one cache entry give 3.
        String text = String.format(fragment.context.getResources().getString(R.string.delete_confirm_format), fragment.selectedItems.size());

        new ConfirmDialog(fragment.context, new CleanConfirmListener(fragment), text, true).show();
    }
}
