/*
 * Billing listener for VipActivity that moves both outcomes onto the UI thread with runOnUiThread,
 * which runs at once if already on it. ToastResultTask handles success and ToastErrorTask handles
 * failure.
 */
package app.home.ui;

import antivirus.allatix.ram.cleaner.home.VipActivity;

import app.billing.BillingManager;

public class VipResultHandler implements BillingManager.PurchaseListener {
    public final VipActivity activity;

    @Override
    public void onPurchaseSuccess() {
        this.activity.runOnUiThread(new ToastResultTask(this));
    }

    @Override
    public void onPurchaseFailed(String error) {
        this.activity.runOnUiThread(new ToastErrorTask(this));
    }

    public VipResultHandler(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
