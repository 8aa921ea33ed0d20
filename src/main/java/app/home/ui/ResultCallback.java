/*
 * Purchase listener for MainFragment that posts its result toasts through the fragment's
 * mainHandler.
 */
package app.home.ui;

import app.billing.BillingManager;

public class ResultCallback implements BillingManager.PurchaseListener {
    public final MainFragment fragment;

    @Override
    public void onPurchaseFailed(String error) {
        // The error text is not shown; a fixed purchase_failed toast is used instead.
        this.fragment.mainHandler.post(new ToastTask(this));
    }

    @Override
    public void onPurchaseSuccess() {
        this.fragment.mainHandler.post(new CheckToastTask(this));
    }

    public ResultCallback(MainFragment fragment) {
        this.fragment = fragment;
    }
}
