// Stand-in for Play Billing's client implementation (billing library, not served here): see BillingClient. Every
// answer is posted to the main looper, where the real client answers.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class BillingClientImpl extends BillingClient {
    /** The stand-in store's prices: one per product type. */
    private static final String CURRENCY = "USD";
    private static final long SUBS_PRICE_MICROS = 4_990_000L;
    private static final long INAPP_PRICE_MICROS = 9_990_000L;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;

    BillingClientImpl(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    @Override
    public synchronized boolean isReady() {
        return connected;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        synchronized (this) {
            connected = true;
        }
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public synchronized void endConnection() {
        connected = false;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            main.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            long micros = ProductType.SUBS.equals(product.getProductType()) ? SUBS_PRICE_MICROS : INAPP_PRICE_MICROS;
            String formatted = String.format(Locale.US, "%s %.2f", CURRENCY, micros / 1_000_000.0);
            details.add(new ProductDetails(product.getProductId(), product.getProductType(), formatted, micros, CURRENCY));
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        BillingResult answer = isReady() ? result(BillingResponseCode.OK, "") : disconnected();
        main.post(() -> listener.onQueryPurchasesResponse(answer, Collections.emptyList()));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return disconnected();
        }
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "The user canceled the purchase."), null));
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult answer = isReady()
                ? result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has the token " + params.getPurchaseToken() + ".")
                : disconnected();
        main.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }
}
