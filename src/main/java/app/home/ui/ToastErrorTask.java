package app.home.ui;

import android.widget.Toast;

public final class ToastErrorTask implements Runnable {
    public final VipResultHandler holder;

    public ToastErrorTask(VipResultHandler vipResultHandler) {
        this.holder = vipResultHandler;
    }

    @Override
    public final void run() {
        // Shows one fixed short toast; no error detail reaches this task.
        Toast.makeText(this.holder.activity, 2131952480, Toast.LENGTH_SHORT).show();
    }
}
