/*
 * Handles the result of BillingManager's owned-subscription query. It restores VIP status for
 * owned purchases, sends new ones through handlePurchase, and clears VIP status when nothing is
 * owned.
 */
package app.billing;

import antivirus.junkfile.ram.cleaner.SuApp;

import com.android.billingclient.api.Purchase;

import app.account.sync.Analytics;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * 查询购买项目监听器
 */
public final class QueryPurchasesListener {

    public final BillingManager billingManager;

    /**
     * The branch depends only on whether the list is empty, not on the result code. Acknowledged
     * purchases get saveVipStatus and onPurchaseSuccess without a check on their state.
     * Unacknowledged ones go to handlePurchase, which acts only on purchased ones.
     */
    public final void onQueryPurchases(BillingResult result, List purchasesList) {
        BillingManager billingManager = this.billingManager;

        if (!purchasesList.isEmpty()) {
            for (Purchase purchase : (List<Purchase>) purchasesList) {
                String message = "queryPurchases: " + purchase;

                boolean acknowledged = purchase.isAcknowledged();

                if (!acknowledged) {
                    billingManager.handlePurchase(purchase);
                } else {
                    billingManager.saveVipStatus(purchase);
                    BillingManager.PurchaseListener listener = billingManager.listener;
                    if (listener != null) {
                        listener.onPurchaseSuccess();
                    }
                }
            }
        } else {
            // An empty list reports "list_empty" and sets VIP_STATUS_PREF to false. It does not
            // change the stored expiry time.
            BillingManager.PurchaseListener listener = billingManager.listener;
            if (listener != null) {
                listener.onPurchaseFailed("list_empty");
            }

            Analytics.putBoolean(SuApp.getInstance(), "VIP_STATUS_PREF", false);
        }

    }

    public QueryPurchasesListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }
}
