/*
 * Keeps the download screen's selection state in step with adapter events; only onAction also
 * marks the activity as cleaned.
 */
package app.ui.download;

import antivirus.junkfile.ram.cleaner.download.DownloadActivity;

import app.cleaner.task.ItemAdapter;

public class DownloadTaskListener implements ItemAdapter.ItemListener {
    public final DownloadActivity activity;

    public DownloadTaskListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        DownloadActivity activity = this.activity;
        // The flag is set before updateSelection runs, so that call already finds it set.
        activity.cleaned = true;
        DownloadActivity.updateSelection(activity);
    }

    @Override
    public void onChanged() {
        DownloadActivity.updateSelection(this.activity);
    }
}
