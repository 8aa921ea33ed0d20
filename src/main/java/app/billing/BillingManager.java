package app.billing;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;

import h.b.a.a.a0;
import h.b.a.a.b0;
import h.b.a.a.c0;
import h.b.a.a.d0;
import h.b.a.a.e0;
import h.b.a.a.f0;
import h.b.a.a.f_2;
import h.b.a.a.i_2;
import h.b.a.a.u;
import h.b.a.a.v;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class BillingManager implements h.b.a.a.j_2 {
    public static BillingManager instance = null;
    public final h.b.a.a.b billingClient;
    public String monthlyPrice = null;
    public PurchaseListener listener;
    public List<i_2> productList;
    public String yearlyPrice = null;
    public boolean initialized;

    public BillingManager() {
        SuApp application = SuApp.getInstance();
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = new h.b.a.a.c(true, application, this);

        this.initBillingClient();
    }

    public static BillingManager getInstance() {

        if (instance == null) {
            instance = new BillingManager();
        }
        if (!instance.initialized) {
            instance.initBillingClient();
        }
        return instance;
    }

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

    public boolean isVip() {
        return Analytics.getBoolean(SuApp.getInstance(), "VIP_STATUS_PREF");
    }

    public final void handlePurchase(Purchase purchase) {
        String purchaseData = purchase.a;

        JSONObject purchaseJson = purchase.c;
        // purchaseState 为 4 时表示待处理，只处理已购买的订单
        int state = purchaseJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
        if (state == 1) {
            PurchaseTransactionReporter transactionReporter = new PurchaseTransactionReporter(this, purchase);

            if (!purchase.c.optBoolean("acknowledged", true)) {

                JSONObject tokenJson = purchase.c;
                String purchaseToken = tokenJson.optString("token", tokenJson.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                h.b.a.a.a acknowledgeParams = new h.b.a.a.a();
                acknowledgeParams.a = purchaseToken;

                h.b.a.a.c clientImpl = (h.b.a.a.c) this.billingClient;
                if (!clientImpl.a()) {
                    transactionReporter.reportTransaction(v.j);
                } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                    zzb.zzo("BillingClient", "Please provide a valid purchase token.");
                    transactionReporter.reportTransaction(v.g);
                } else if (!clientImpl.k) {
                    transactionReporter.reportTransaction(v.b);
                } else if (clientImpl.f(new e0(clientImpl, acknowledgeParams, transactionReporter), 30000L,
                        new f0(transactionReporter), clientImpl.b()) == null) {
                    transactionReporter.reportTransaction(clientImpl.d());
                }
            } else {
                PurchaseListener listener = this.listener;
                if (listener != null) {
                    listener.onPurchaseSuccess();
                }
            }
        }

    }

    public void e(@NonNull f_2 result, @Nullable List<Purchase> purchases) {

        String message = result.b;

        int i = result.a_4;

        if (i == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (i == 1) {

            PurchaseListener listener = this.listener;
            if (listener != null) {

                listener.onPurchaseFailed(result.b);
            }

        } else {

            PurchaseListener listener = this.listener;
            if (listener != null) {

                listener.onPurchaseFailed(result.b);
            }
        }

    }

    public void setListener(PurchaseListener purchaseListener) {
        this.listener = purchaseListener;

        h.b.a.a.b client = this.billingClient;

        QueryPurchasesListener queryPurchasesListener = new QueryPurchasesListener(this);
        String skuType = "subs";

        h.b.a.a.c clientImpl = (h.b.a.a.c) client;

        Objects.requireNonNull(clientImpl);

        if (!clientImpl.a()) {

            queryPurchasesListener.onQueryPurchases(v.j, zzu.zzl());
        } else if (TextUtils.isEmpty(skuType)) {
            zzb.zzo("BillingClient", "Please provide a valid product type.");

            queryPurchasesListener.onQueryPurchases(v.e, zzu.zzl());
        } else if (clientImpl.f(new h.b.a.a.q(clientImpl, skuType, queryPurchasesListener), 30000L,
                new h.b.a.a.n_2(queryPurchasesListener), clientImpl.b()) == null) {

            queryPurchasesListener.onQueryPurchases(clientImpl.d(), zzu.zzl());
        }
    }

    public final void saveVipStatus(Purchase purchase) {
        long optLong = purchase.c.optLong("purchaseTime");

        String str = "VIP_STATUS_PREF";

        Analytics.putBoolean(SuApp.getInstance(), str, true);

        List<String> productList = purchase.a();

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

        h.b.a.a.b client = this.billingClient;

        h.b.a.a.d stateListener = new h.b.a.a.d() {
            public void a(@NonNull f_2 result) {
                int responseCode = result.a_4;
                boolean hasInapp = false;

                if (responseCode == 0) {

                    final BillingManager billingManager = BillingManager.this;
                    Objects.requireNonNull(billingManager);

                    h.b.a.a.k_2.a paramsBuilder = new h.b.a.a.k_2.a();

                    h.b.a.a.k_2.b.a yearlyBuilder = new h.b.a.a.k_2.b.a();

                    yearlyBuilder.a = "1year";
                    yearlyBuilder.b = "subs";
                    h.b.a.a.k_2.b yearlyProduct = yearlyBuilder.a();

                    h.b.a.a.k_2.b.a monthlyBuilder = new h.b.a.a.k_2.b.a();

                    monthlyBuilder.a = "1month";
                    monthlyBuilder.b = "subs";
                    h.b.a.a.k_2.b monthlyProduct = monthlyBuilder.a();

                    h.f.c.a.i_2<Object> emptyIterator = h.f.c.a.c.c_4;
                    List products = h.f.c.a.c.g(yearlyProduct, monthlyProduct);

                    if (products == null || products.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }

                    boolean hasSubs = false;
                    for (h.b.a.a.k_2.b product : (List<h.b.a.a.k_2.b>) products) {
                        hasInapp |= product.b.equals("inapp");
                        hasSubs |= product.b.equals("subs");
                    }
                    if (hasInapp && hasSubs) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }

                    paramsBuilder.a = zzu.zzk(products);
                    h.b.a.a.k_2 productParams = new h.b.a.a.k_2(paramsBuilder);

                    h.b.a.a.b productClient = billingManager.billingClient;

                    PriceUpdater priceUpdater = new PriceUpdater(billingManager);

                    h.b.a.a.c clientImpl = (h.b.a.a.c) productClient;

                    if (!clientImpl.a()) {

                        priceUpdater.updatePrices(v.j, new ArrayList<>());
                    } else if (!clientImpl.o) {

                        zzb.zzo("BillingClient", "Querying product details is not supported.");

                        priceUpdater.updatePrices(v.o, new ArrayList<>());

                    } else if (clientImpl.f(new c0(clientImpl, productParams, priceUpdater), 30000L,
                            new d0(priceUpdater), clientImpl.b()) == null) {

                        priceUpdater.updatePrices(clientImpl.d(), new ArrayList<>());
                    }

                    billingManager.setListener((PurchaseListener) null);

                    billingManager.initialized = true;
                } else {
                    BillingManager.this.initialized = false;
                }

            }
        };

        h.b.a.a.c clientImpl = (h.b.a.a.c) client;

        if (clientImpl.a()) {

            zzb.zzn("BillingClient", "Service connection is valid. No need to re-initialize.");

            stateListener.a(v.i);
        } else if (clientImpl.a == 1) {

            zzb.zzo("BillingClient", "Client is already in the process of connecting to billing service.");

            stateListener.a(v.d);
        } else if (clientImpl.a == 3) {

            zzb.zzo("BillingClient", "Client was already closed and can't be reused. Please create another instance.");

            stateListener.a(v.j);
        } else {

            clientImpl.a = 1;
            b0 receiverManager = clientImpl.d;

            Objects.requireNonNull(receiverManager);

            IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            String action = "com.android.vending.billing.ALTERNATIVE_BILLING";

            intentFilter.addAction(action);
            a0 receiverHolder = receiverManager.b;

            if (!receiverHolder.c) {

                Context context = receiverManager.a;

                BroadcastReceiver broadcastReceiver = receiverHolder.d.b;

                context.registerReceiver(broadcastReceiver, intentFilter);
                receiverHolder.c = true;
            }
            zzb.zzn("BillingClient", "Starting in-app billing setup.");
            u serviceConnection = new u(clientImpl, stateListener);
            clientImpl.g = serviceConnection;

            Intent billingIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            String vendingPackage = "com.android.vending";

            billingIntent.setPackage(vendingPackage);
            PackageManager packageManager = clientImpl.e.getPackageManager();

            List<ResolveInfo> list = packageManager.queryIntentServices(billingIntent, 0);

            if (list != null && !list.isEmpty()) {

                ResolveInfo rInfo = list.get(0);

                ServiceInfo serviceInfo = rInfo.serviceInfo;
                if (serviceInfo != null) {

                    String packageName = serviceInfo.packageName;

                    String serviceName = serviceInfo.name;

                    if (vendingPackage.equals(packageName) && serviceName != null) {

                        ComponentName componentName = new ComponentName(packageName, serviceName);

                        Intent intent2 = new Intent(billingIntent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", clientImpl.b);
                        if (clientImpl.e.bindService(intent2, clientImpl.g, Context.BIND_AUTO_CREATE)) {
                            zzb.zzn("BillingClient", "Service was bonded successfully.");

                            return;
                        }

                        zzb.zzo("BillingClient", "Connection to Billing service is blocked.");
                    } else {
                        zzb.zzo("BillingClient", "The device doesn't have valid Play Store.");
                    }
                }
            }
            clientImpl.a = 0;
            zzb.zzn("BillingClient", "Billing service unavailable on device.");

            stateListener.a(v.c);
        }
    }

    public interface PurchaseListener {
        void onPurchaseSuccess();

        void onPurchaseFailed(String message);
    }

}
