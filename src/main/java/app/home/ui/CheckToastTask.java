/*
 * Runnable that shows the result of a purchase as a toast on the fragment's application context.
 * ResultCallback posts it to the main handler after a success report, and it chooses the message
 * from BillingManager's current VIP state.
 */
package app.home.ui;

import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

import app.billing.BillingManager;

import java.util.Objects;

public final class CheckToastTask implements Runnable {
    public final ResultCallback owner;

    public CheckToastTask(ResultCallback resultCallback) {
        this.owner = resultCallback;
    }

    @Override
    public final void run() {
        ResultCallback owner = this.owner;
        Objects.requireNonNull(owner);
        // The success callback is not taken at its word: the purchase_done toast appears only when
        // BillingManager already reports VIP, otherwise purchase_failed is shown.
        if (BillingManager.getInstance().isVip()) {
            Toast.makeText(owner.fragment.appContext, R.string.purchase_done, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner.fragment.appContext, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
