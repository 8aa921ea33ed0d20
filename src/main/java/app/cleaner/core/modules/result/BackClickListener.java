package app.cleaner.core.modules.result;

import android.view.View;

import antivirus.junkfile.ram.cleaner.result.ResultActivity;

/** The result screen's back arrow: goes back as the back key does. */
public final class BackClickListener implements View.OnClickListener {
    private final ResultActivity activity;

    public BackClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
