/*
 * Runnable run after a success report to VipResultHandler. It chooses the toast from the
 * activity's billingHelper VIP state: purchase_done when VIP is set, and purchase_failed
 * otherwise.
 */
package app.home.ui;

import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

import antivirus.allatix.ram.cleaner.home.VipActivity;

public final class ToastResultTask implements Runnable {
    public final VipResultHandler holder;

    public ToastResultTask(VipResultHandler vipResultHandler) {
        this.holder = vipResultHandler;
    }

    @Override
    public final void run() {
        VipActivity vipActivity = this.holder.activity;
        if (vipActivity.billingHelper.isVip()) {
            Toast.makeText(vipActivity, R.string.purchase_done, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(vipActivity, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
