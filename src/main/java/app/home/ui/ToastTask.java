/*
 * Runnable that ResultCallback posts on purchase failure; it shows purchase_failed on the
 * fragment's application context.
 */
package app.home.ui;

import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

public final class ToastTask implements Runnable {
    public final ResultCallback owner;

    public ToastTask(ResultCallback resultCallback) {
        this.owner = resultCallback;
    }

    @Override
    public final void run() {
        Toast.makeText(this.owner.fragment.appContext, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
    }
}
