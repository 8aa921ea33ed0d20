/*
 * Wraps the Play Billing client for two subscriptions, "1year" and "1month". The constructor
 * connects; on a successful setup the setup callback requests product details, which PriceUpdater
 * turns into display prices, and queries owned subscriptions through QueryPurchasesListener.
 * Purchase results from the store come back through onPurchasesUpdated into handlePurchase, which
 * acknowledges new purchases. PurchaseTransactionReporter then records VIP status and reports the
 * sale. VIP status and its expiry are kept in preferences through Analytics, and a single
 * PurchaseListener is told of success or failure.
 */
package app.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class BillingManager implements PurchasesUpdatedListener {
    /**
     * Lazily created by getInstance; the constructor itself does not assign it.
     */
    public static BillingManager instance = null;
    public final BillingClient billingClient;
    public String monthlyPrice = null;
    public PurchaseListener listener;
    /**
     * Filled by PriceUpdater with the product details query result; it stays null until that
     * callback runs.
     */
    public List<ProductDetails> productList;
    public String yearlyPrice = null;
    /**
     * Set only in the asynchronous setup callback, true on response code 0 and false otherwise.
     */
    public boolean initialized;

    public BillingManager() {
        SuApp application = SuApp.getInstance();
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Registers this object as the PurchasesUpdatedListener, so every purchase flow result
        // arrives in onPurchasesUpdated.
        this.billingClient = BillingClient.newBuilder(application).enablePendingPurchases().setListener(this).build();

        this.initBillingClient();
    }

    public static BillingManager getInstance() {

        if (instance == null) {
            instance = new BillingManager();
        }
        // Because initialized is set only when setup reports success, each call before then starts
        // another connection attempt, including the call that just created the instance.
        if (!instance.initialized) {
            instance.initBillingClient();
        }
        return instance;
    }

    /**
     * Returns the fetched price when PriceUpdater has stored one, otherwise fills in a fixed
     * fallback; for example, getPrice("1month") before any fetch stores and returns "USD 1.99".
     * Any other id returns "".
     */
    public String getPrice(String productId) {
        String str = "";
        if ("1year".equals(productId)) {
            if (this.yearlyPrice == null) {
                this.yearlyPrice = "USD 9.99";
            }
            str = this.yearlyPrice;
        } else if ("1month".equals(productId)) {
            if (this.monthlyPrice == null) {
                this.monthlyPrice = "USD 1.99";
            }
            str = this.monthlyPrice;
        }
        return str;
    }

    /**
     * Reads the flag that saveVipStatus sets to true and that QueryPurchasesListener clears when
     * no subscription is owned.
     */
    public boolean isVip() {
        return Analytics.getBoolean(SuApp.getInstance(), "VIP_STATUS_PREF");
    }

    public final void handlePurchase(Purchase purchase) {
        String purchaseData = purchase.getOriginalJson();

        // purchaseState 为 4 时表示待处理，只处理已购买的订单
        int state = purchase.getPurchaseState();
        // 1 is Purchase.PurchaseState.PURCHASED; purchases in any other state are ignored here.
        if (state == 1) {
            PurchaseTransactionReporter transactionReporter = new PurchaseTransactionReporter(this, purchase);

            // Unacknowledged purchases go through acknowledgePurchase, and the reporter saves VIP
            // status and notifies the listener in its callback. Already acknowledged ones only get
            // onPurchaseSuccess, with no VIP save on this path.
            if (!purchase.isAcknowledged()) {

                String purchaseToken = purchase.getPurchaseToken();
                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                this.billingClient.acknowledgePurchase(acknowledgeParams, transactionReporter::reportTransaction);
            } else {
                PurchaseListener listener = this.listener;
                if (listener != null) {
                    listener.onPurchaseSuccess();
                }
            }
        }

    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {

        String message = result.getDebugMessage();

        int i = result.getResponseCode();

        // Response code 0 (OK) with a null list falls through without any callback. Code 1 (user
        // canceled) and every other code are handled the same way, by passing the debug message to
        // onPurchaseFailed.
        if (i == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (i == 1) {

            PurchaseListener listener = this.listener;
            if (listener != null) {

                listener.onPurchaseFailed(result.getDebugMessage());
            }

        } else {

            PurchaseListener listener = this.listener;
            if (listener != null) {

                listener.onPurchaseFailed(result.getDebugMessage());
            }
        }

    }

    /**
     * Replaces the current listener, which may be null, and then queries owned subscriptions. The
     * result reaches the new listener through QueryPurchasesListener.
     */
    public void setListener(PurchaseListener purchaseListener) {
        this.listener = purchaseListener;

        BillingClient client = this.billingClient;

        QueryPurchasesListener queryPurchasesListener = new QueryPurchasesListener(this);
        String skuType = "subs";

        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(), queryPurchasesListener::onQueryPurchases);
    }

    /**
     * Always sets the VIP flag. Only the first product in the purchase that matches a known id
     * stores an expiry time; for a yearly purchase made at time T ms, VIP_TIME_PREF becomes T +
     * 31,536,000,000. Unknown products leave the expiry untouched.
     */
    public final void saveVipStatus(Purchase purchase) {
        long optLong = purchase.getPurchaseTime();

        String str = "VIP_STATUS_PREF";

        Analytics.putBoolean(SuApp.getInstance(), str, true);

        List<String> productList = purchase.getProducts();

        if (!productList.isEmpty()) {
            Iterator<String> it = productList.iterator();
            while (it.hasNext()) {
                String productId = it.next();

                if ("1year".equals(productId)) {

                    String timeKey = "VIP_TIME_PREF";
                    // 有效期 365 天
                    long j = optLong + 31536000000L;
                    Analytics.putLong(SuApp.getInstance(), timeKey, j);

                    return;
                } else if ("1month".equals(productId)) {

                    String timeKey = "VIP_TIME_PREF";

                    // 有效期 30 天
                    long j2 = optLong + 2592000000L;
                    Analytics.putLong(SuApp.getInstance(), timeKey, j2);

                    return;
                }
            }
        }
    }

    public final void initBillingClient() {

        BillingClient client = this.billingClient;

        // onBillingServiceDisconnected does nothing, so a dropped connection is only retried when
        // getInstance next runs while initialized is false.
        BillingClientStateListener stateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                int responseCode = result.getResponseCode();

                if (responseCode == 0) {

                    final BillingManager billingManager = BillingManager.this;
                    Objects.requireNonNull(billingManager);

                    QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();

                    QueryProductDetailsParams.Product yearlyProduct = QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("1year").setProductType("subs").build();

                    QueryProductDetailsParams.Product monthlyProduct = QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("1month").setProductType("subs").build();

                    paramsBuilder.setProductList(ImmutableList.of(yearlyProduct, monthlyProduct));
                    QueryProductDetailsParams productParams = paramsBuilder.build();

                    BillingClient productClient = billingManager.billingClient;

                    PriceUpdater priceUpdater = new PriceUpdater(billingManager);

                    productClient.queryProductDetailsAsync(productParams, priceUpdater::updatePrices);

                    // Runs the owned-subscription query during setup. As a side effect, any
                    // listener set before the connection finished is replaced with null.
                    billingManager.setListener((PurchaseListener) null);

                    billingManager.initialized = true;
                } else {
                    BillingManager.this.initialized = false;
                }

            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        };

        client.startConnection(stateListener);
    }

    /**
     * Receives purchase outcomes; failures carry the billing debug message or "list_empty".
     */
    public interface PurchaseListener {
        void onPurchaseSuccess();

        void onPurchaseFailed(String message);
    }

}
