/*
 * Completes a purchase once it has been acknowledged. An instance is built per purchase in
 * BillingManager.handlePurchase and passed as the acknowledgePurchase callback. The callback
 * notifies the purchase listener, saves VIP status and expiry through BillingManager, and records
 * the sale with the Tenjin SDK.
 */
package app.billing;

import android.content.Context;

import antivirus.junkfile.ram.cleaner.SuApp;

import com.android.billingclient.api.Purchase;
import com.tenjin.android.TenjinSDK;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * 购买交易Reporter
 */
public final class PurchaseTransactionReporter {
    public final BillingManager billingManager;

    public final Purchase purchase;

    /**
     * Runs the same steps whatever code the acknowledgement result carries. Each known product is
     * reported once with quantity 1 and a fixed USD price: 9.99 for "1year" and 1.99 for "1month".
     * The original JSON and signature are passed along with it. Unknown product ids are not
     * reported.
     */
    public final void reportTransaction(BillingResult result) {

        BillingManager billingManager = this.billingManager;
        Purchase purchase = this.purchase;

        BillingManager.PurchaseListener listener = billingManager.listener;
        if (listener != null) {
            listener.onPurchaseSuccess();
        }

        billingManager.saveVipStatus(purchase);

        Context context = SuApp.getInstance().getApplicationContext();
        List<String> products = purchase.getProducts();
        String purchaseData = purchase.getOriginalJson();
        String dataSignature = purchase.getSignature();

        TenjinSDK instance = TenjinSDK.getInstance(context, "YOUR_TENJIN_API_KEY");

        if (instance != null && !products.isEmpty()) {
            for (String productId : products) {
                if ("1year".equals(productId)) {
                    String currencyCode = "USD";

                    int quantity = 1;
                    double unitPrice = 9.99d;
                    instance.transaction(productId, currencyCode, quantity, unitPrice, purchaseData, dataSignature);
                } else if ("1month".equals(productId)) {
                    String currencyCode = "USD";

                    int quantity = 1;
                    double unitPrice = 1.99d;
                    instance.transaction(productId, currencyCode, quantity, unitPrice, purchaseData, dataSignature);
                }
            }
        }

    }

    public PurchaseTransactionReporter(BillingManager billingManager, Purchase purchase) {
        this.billingManager = billingManager;
        this.purchase = purchase;
    }

}
