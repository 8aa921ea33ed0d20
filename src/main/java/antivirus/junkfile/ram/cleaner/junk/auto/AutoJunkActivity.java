package antivirus.junkfile.ram.cleaner.junk.auto;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import antivirus.junkfile.ram.cleaner.R;

import app.junk.report.AutoJunkFragment;
import app.junk.report.AutoJunkRefreshClickListener;
import app.junk.report.AutoJunkReportClickListener;
import app.junk.report.AutoJunkReportFragment;
import app.junk.report.AutoJunkSettingsClickListener;

/**
 * Hosts the auto-junk settings (tab 0) and the auto-junk report (tab 1). Opened from the report
 * notification (extra FORM_NOTI_TAG), it starts on the report.
 */
public class AutoJunkActivity extends AppCompatActivity {
    public final int reportTabIndex = 1;
    public final AutoJunkFragment mAutoJunkSettingsFragment = new AutoJunkFragment();
    public final AutoJunkReportFragment mAutoJunkReportFragment = new AutoJunkReportFragment();
    private View[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_junk);
        tabs = new View[]{findViewById(R.id.auto_junk_settings_tab), findViewById(R.id.auto_junk_report_tab)};
        tabs[0].setOnClickListener(new AutoJunkSettingsClickListener(this));
        tabs[reportTabIndex].setOnClickListener(new AutoJunkReportClickListener(this));
        findViewById(R.id.auto_junk_refresh).setOnClickListener(new AutoJunkRefreshClickListener(this));
        if (getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
            tabs[reportTabIndex].performClick();
        } else {
            tabs[0].performClick();
        }
    }

    /** Marks the tab at index as the selected one. */
    public final void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    public final void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.auto_junk_container, fragment).commit();
    }

    /** Reloads the report when it is the shown tab. */
    public final void refresh() {
        if (mAutoJunkReportFragment.isAdded()) {
            mAutoJunkReportFragment.loadData();
            mAutoJunkReportFragment.refreshCharts();
        }
    }
}
