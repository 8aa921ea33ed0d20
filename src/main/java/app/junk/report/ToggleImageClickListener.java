/*
 * Expands or collapses one auto-clean time row on tap. It keeps the entry's expanded flag in step
 * with the arrow icon and the visibility of the binding's content layout.
 */
package app.junk.report;

import android.view.View;

import app.ui.binding.AutoCleanTimeBinding;

public final class ToggleImageClickListener implements View.OnClickListener {
    public final AutoCleanEntry timeUi;
    public final AutoCleanTimeBinding binding;

    public ToggleImageClickListener(AutoCleanEntry autoCleanEntry, AutoCleanTimeBinding autoCleanTimeBinding) {
        this.timeUi = autoCleanEntry;
        this.binding = autoCleanTimeBinding;
    }

    @Override
    public final void onClick(View view) {
        AutoCleanEntry timeUi = this.timeUi;
        AutoCleanTimeBinding binding = this.binding;
        // Collapse or expand the time details
        if (timeUi.expanded) {
            binding.toggleIcon.setImageResource(R.drawable.arrow_collapse);
            // GONE rather than INVISIBLE, so the collapsed content takes no space in the layout.
            binding.contentLayout.setVisibility(View.GONE);
            // The flag in AutoCleanEntry, not the view state, decides what the next tap does, so
            // it must change together with the views.
            timeUi.expanded = false;
        } else {
            binding.toggleIcon.setImageResource(R.drawable.arrow_expand);
            binding.contentLayout.setVisibility(View.VISIBLE);
            timeUi.expanded = true;
        }
    }
}
