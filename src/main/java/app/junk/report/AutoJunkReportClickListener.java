/*
 * Switches an AutoJunkActivity to its report page on tap. It first selects the tab at the
 * activity's reportTabIndex, then shows the activity's mAutoJunkReportFragment.
 */
package app.junk.report;

import android.view.View;

import antivirus.junkfile.ram.cleaner.junk.auto.AutoJunkActivity;

public final class AutoJunkReportClickListener implements View.OnClickListener {
    public final AutoJunkActivity activity;

    public AutoJunkReportClickListener(AutoJunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AutoJunkActivity activity = this.activity;
        activity.selectTab(activity.reportTabIndex);
        AutoJunkReportFragment reportFragment = activity.mAutoJunkReportFragment;
        activity.showFragment(reportFragment);
    }
}
