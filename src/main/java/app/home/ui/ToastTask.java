package app.home.ui;

import android.widget.Toast;

public final class ToastTask implements Runnable {
    public final ResultCallback owner;

    public ToastTask(ResultCallback resultCallback) {
        this.owner = resultCallback;
    }

    @Override
    public final void run() {
        // Shows a fixed short toast through the fragment's application context.
        Toast.makeText(this.owner.fragment.appContext, 2131952480, Toast.LENGTH_SHORT).show();
    }
}
