package antivirus.junkfile.ram.cleaner.junk.auto;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;

import app.junk.report.CloseClickListener;
import app.junk.report.LogAdapter;
import app.junk.scan.JunkManager;

/**
 * Lists the clean-log rows the report left in JunkManager.cleanLogs; extra mType picks the weekly
 * (0) or monthly title.
 */
public class CleanLogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_log);
        findViewById(R.id.clean_log_close).setOnClickListener(new CloseClickListener(this));
        ((TextView) findViewById(R.id.clean_log_title)).setText(
                getIntent().getIntExtra("mType", 0) == 0 ? R.string.report_weekly : R.string.report_monthly);
        RecyclerView list = findViewById(R.id.clean_log_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new LogAdapter(JunkManager.getInstance().cleanLogs));
    }
}
