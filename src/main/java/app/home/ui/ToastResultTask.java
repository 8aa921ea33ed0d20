package app.home.ui;

import android.widget.Toast;

import antivirus.allatix.ram.cleaner.home.VipActivity;

public final class ToastResultTask implements Runnable {
    public final VipResultHandler holder;

    public ToastResultTask(VipResultHandler vipResultHandler) {
        this.holder = vipResultHandler;
    }

    @Override
    public final void run() {
        VipActivity vipActivity = this.holder.activity;
        // VIP state is read when the task runs, and it selects which of two short toasts appears.
        if (vipActivity.billingHelper.isVip()) {
            Toast.makeText(vipActivity, 2131952481, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(vipActivity, 2131952480, Toast.LENGTH_SHORT).show();
        }
    }
}
