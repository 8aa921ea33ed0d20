/*
 * Click listener that launches the bound InstallCleanActivity's actionLauncher with the fixed
 * input 3 each time its view is clicked.
 */
package app.loading;

import android.view.View;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

public final class LaunchOptionClick implements View.OnClickListener {
    public final InstallCleanActivity activity;

    public LaunchOptionClick(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.actionLauncher.launch(3);
    }
}
