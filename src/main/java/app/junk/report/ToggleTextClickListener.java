/*
 * Switches the report fragment between weekly and monthly mode on tap. It updates the label text,
 * sets typeChanged, reloads the data and redraws the charts, in that order.
 */
package app.junk.report;

import android.view.View;

import app.ui.binding.StatsDashboardBinding;

public final class ToggleTextClickListener implements View.OnClickListener {
    public final AutoJunkReportFragment fragment;
    public final StatsDashboardBinding binding;

    public ToggleTextClickListener(AutoJunkReportFragment reportFragment, StatsDashboardBinding statsDashboardBinding) {
        this.fragment = reportFragment;
        this.binding = statsDashboardBinding;
    }

    @Override
    public final void onClick(View view) {
        AutoJunkReportFragment fragment = this.fragment;
        StatsDashboardBinding binding = this.binding;
        // Switch between the weekly (0) and the monthly (1) view
        if (fragment.mode == 0) {
            binding.labelK.setText(fragment.getString(R.string.report_monthly));
            fragment.mode = 1;
        } else {
            // Any mode other than 0 counts as monthly, so this branch always resets the mode to 0.
            binding.labelK.setText(fragment.getString(R.string.report_weekly));
            fragment.mode = 0;
        }
        fragment.typeChanged = true;
        // loadData runs before refreshCharts so that the charts are redrawn from data for the new
        // mode.
        fragment.loadData();
        fragment.refreshCharts();
    }
}
