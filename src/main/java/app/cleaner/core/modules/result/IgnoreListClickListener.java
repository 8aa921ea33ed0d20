package app.cleaner.core.modules.result;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.protect.ProtectActivity;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

/** The virus result's ignore-list badge: opens the virus screen, which holds the ignore list. */
public final class IgnoreListClickListener implements View.OnClickListener {
    private final ResultActivity activity;

    public IgnoreListClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ProtectActivity.class));
    }
}
