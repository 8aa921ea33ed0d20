package app.allatix.bigfile.ui;

import android.view.View;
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
        callback.activity.progressView.setVisibility(View.GONE);
        Toast.makeText(callback.activity, 2131951993, Toast.LENGTH_SHORT).show();
    }
}
