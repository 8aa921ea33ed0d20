package app.billing;

import antivirus.junkfile.ram.cleaner.SuApp;

import com.android.billingclient.api.Purchase;

import app.account.sync.Analytics;

import h.b.a.a.f_2;

import java.util.List;

import org.json.JSONObject;

/**
 * 查询购买项目监听器
 */
public final class QueryPurchasesListener {

    public final BillingManager billingManager;

    public final void onQueryPurchases(f_2 result, List purchasesList) {
        BillingManager billingManager = this.billingManager;

        if (!purchasesList.isEmpty()) {
            for (Purchase purchase : (List<Purchase>) purchasesList) {
                String message = "queryPurchases: " + purchase;

                JSONObject purchaseJson = purchase.c;
                boolean acknowledged = purchaseJson.optBoolean("acknowledged", true);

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
