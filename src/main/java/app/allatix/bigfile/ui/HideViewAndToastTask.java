package app.allatix.bigfile.ui;

import android.widget.Toast;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity.ScanCallback;

public final class HideViewAndToastTask implements Runnable {
    public final ScanCallback holder;

    public HideViewAndToastTask(ScanCallback holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScanCallback callback = this.holder;
        callback.activity.progressView.setVisibility(8);
        Toast.makeText(callback.activity, 2131951993, 0).show();
    }
}
