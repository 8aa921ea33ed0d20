/*
 * Runnable that shows the purchase_failed toast on the VipActivity held by a VipResultHandler.
 */
package app.home.ui;

import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

public final class ToastErrorTask implements Runnable {
    public final VipResultHandler holder;

    public ToastErrorTask(VipResultHandler vipResultHandler) {
        this.holder = vipResultHandler;
    }

    @Override
    public final void run() {
        Toast.makeText(this.holder.activity, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
    }
}
