/*
 * Runnable that hides the progress view of the activity held by a ScanCallback. It then shows the
 * delete_done message as a short toast.
 */
package app.allatix.bigfile.ui;

import android.view.View;
import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity.ScanCallback;

public final class HideViewAndToastTask implements Runnable {
    public final ScanCallback holder;

    public HideViewAndToastTask(ScanCallback holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScanCallback callback = this.holder;
        callback.activity.progressView.setVisibility(View.GONE);
        Toast.makeText(callback.activity, R.string.delete_done, Toast.LENGTH_SHORT).show();
    }
}
