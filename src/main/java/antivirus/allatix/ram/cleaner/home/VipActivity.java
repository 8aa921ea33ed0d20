package antivirus.allatix.ram.cleaner.home;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.base.view.MyTextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import app.account.sync.Analytics;
import app.billing.BillingManager;
import app.base.core.main.home.CloseClickListener;
import app.home.ui.FinishVipTask;
import app.home.ui.FirstRunActivity;
import app.base.core.main.home.MonthSubscribeClickListener;
import app.base.core.main.home.PrivacyClickListener;
import app.base.core.main.home.TipClickListener;
import app.home.ui.ToastMessageTask;
import app.home.ui.VipClickListener;
import app.home.ui.YearSubscribeClickListener;

import h.b.a.a.e_2;
import h.b.a.a.f_2;
import h.b.a.a.i_2;
import h.b.a.a.l_2;
import h.b.a.a.m_2;
import h.b.a.a.v;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public class VipActivity extends FirstRunActivity {

    public static final int DEFAULT_CODE = 0;
    public BillingManager billingHelper;

    /**
     * This starts a purchase for the product whose id equals str. The outcome is reported through
     * the listener set below, which replaces any listener already on the shared manager.
     * billingHelper must already have been set by onCreate.
     */
    public final void launchPurchase(final String str) {
        String format;
        BillingManager billingHelper2 = this.billingHelper;
        billingHelper2.listener = new BillingManager.PurchaseListener() {
            @Override
            public void onAcknowledged() {
                // Any id other than "1year" is logged as a monthly success.
                if ("1year".equals(str)) {
                    Analytics.logEvent("SUBS_SUC_YEAR");
                } else {
                    Analytics.logEvent("SUBS_SUC_MONTH");
                }
                runOnUiThread(new FinishVipTask(this));

            }

            @Override
            public void onError(String str) {
                Analytics.logEventParam("SUBS_FAIL", str);
                // The failure is always logged, but a toast is shown only when there is a message.
                if (!TextUtils.isEmpty(str)) {
                    runOnUiThread(new ToastMessageTask(this, str));

                }
            }

        };
        if (billingHelper2.initialized && billingHelper2.productList != null && !billingHelper2.productList.isEmpty()) {
            i_2 productDetails = null;
            // There is no break, so when several entries share the same id, the last match wins.
            for (i_2 productDetails2 : billingHelper2.productList) {
                if (str.equals(productDetails2.c)) {
                    productDetails = productDetails2;
                }
            }
            // No product with this id: the listener gets "error" and no flow starts.
            if (productDetails == null) {
                BillingManager.PurchaseListener purchaseListener = billingHelper2.listener;
                if (purchaseListener != null) {
                    purchaseListener.onError("error");
                }
            } else {
                List<i_2.d> list2 = productDetails.g;
                if (list2 != null) {
                    String str2 = "";
                    // Only the last entry's value survives as the offer token. A null list gives
                    // "".
                    for (i_2.d dVar : list2) {
                        str2 = dVar.a;
                    }
                    format = str2;
                } else {
                    format = "";
                }
                e_2.a.a_2 builder = new e_2.a.a_2();
                builder.a = productDetails;
                if (productDetails.a() != null) {
                    Objects.requireNonNull(productDetails.a());
                    builder.b = productDetails.a().a;
                }
                builder.b = format;
                zzm.zzc(builder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                zzm.zzc(builder.b, "offerToken is required for constructing ProductDetailsParams.");
                // Builds the billing flow parameters and launches the purchase screen
                e_2.a productParams = new e_2.a(builder);
                h.f.c.a.i_2<Object> emptyList = h.f.c.a.c.c_4;
                h.f.c.a.c paramsCollection = h.f.c.a.c.g(productParams);
                ArrayList arrayList = new ArrayList<>(paramsCollection);
                boolean hasProducts = !arrayList.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                e_2.a firstParams = (e_2.a) arrayList.get(0);
                // Every entry must share the first entry's type unless its type is
                // "play_pass_subs". Entry 0 is only checked for null.
                for (int index = 0; index < arrayList.size(); index++) {
                    e_2.a params = (e_2.a) arrayList.get(index);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    } else if (index != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
                String packageName = firstParams.a.b();
                for (e_2.a params : (ArrayList<e_2.a>) arrayList) {
                    // The package-name match is skipped whenever either side is "play_pass_subs".
                    if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b())) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                e_2 flowParams = new e_2();
                // This is true only when the first product's b() is non-empty. It also feeds the
                // extra-params check further down.
                flowParams.a = hasProducts && !((e_2.a) arrayList.get(0)).a.b().isEmpty();
                flowParams.b = null;
                flowParams.c = null;
                // Both arguments are literal null and TextUtils.isEmpty(null) is true, so
                // oldSkuFlag is always 0 and the check below never throws.
                int oldSkuFlag = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (oldSkuFlag != 0 && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                e_2.b updateParams = new e_2.b();
                updateParams.a = null;
                updateParams.b = 0;
                flowParams.d = updateParams;
                // This list starts empty and nothing adds to it, so skuDetailsList below is always
                // empty. The launch therefore always takes the product-params branch.
                flowParams.f = new ArrayList<>();
                flowParams.g = false;
                flowParams.e = zzu.zzk(arrayList);
                h.b.a.a.c client = (h.b.a.a.c) billingHelper2.billingClient;
                // While the client is not ready, the outcome goes through client.c and nothing is
                // launched.
                if (!client.a()) {
                    client.c(v.j);
                    return;
                }
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll(flowParams.f);
                List productParamsList = flowParams.e;
                SkuDetails skuDetails = (SkuDetails) zzz.zza(skuDetailsList, null);
                e_2.a selectedParams = (e_2.a) zzz.zza(productParamsList, null);
                if (skuDetails != null) {
                    throw null;
                }
                i_2 selectedProduct = selectedParams.a;
                String skuId = selectedProduct.c;
                String skuType = selectedProduct.d;
                // Subscriptions need client.h_3. The same rule applies to each capability check
                // below: any failure reports through client.c and returns before any request is
                // sent.
                if (skuType.equals("subs") && !client.h_3) {
                    zzb.zzo("BillingClient", "Current client doesn't support subscriptions.");
                    client.c(v.l);
                    return;
                }
                if ((flowParams.b == null && flowParams.c == null && flowParams.d.b == 0 && !flowParams.a && !flowParams.g ? 0 : 1) != 0 && !client.j) {
                    zzb.zzo("BillingClient", "Current client doesn't support extra params for buy intent.");
                    client.c(v.f);
                    return;
                }
                if (skuDetailsList.size() > 1 && !client.n) {
                    zzb.zzo("BillingClient", "Current client doesn't support multi-item purchases.");
                    client.c(v.m);
                    return;
                }
                if (!productParamsList.isEmpty() && !client.o) {
                    zzb.zzo("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    client.c(v.o);
                    return;
                }
                Future future;
                if (client.j) {
                    Bundle bundle = zzb.zzf(flowParams, client.k, client.p, client.q, client.b);
                    if (!skuDetailsList.isEmpty()) {
                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                        new ArrayList<>();
                        new ArrayList<>();
                        new ArrayList<>();
                        new ArrayList<>();
                        Iterator iterator = skuDetailsList.iterator();
                        if (iterator.hasNext()) {
                            Objects.requireNonNull((SkuDetails) iterator.next());
                            throw null;
                        }
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                        }
                        if (skuDetailsList.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                            if (1 < skuDetailsList.size()) {
                                Objects.requireNonNull((SkuDetails) skuDetailsList.get(1));
                                throw null;
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    } else {
                        ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                        ArrayList<String> offerTokens = new ArrayList<>();
                        // Index 0 is the primary product and goes only into the token lists.
                        // Entries after it also fill additionalSkus and additionalSkuTypes, in
                        // list order.
                        for (int index = 0; index < productParamsList.size(); index++) {
                            e_2.a params = (e_2.a) productParamsList.get(index);
                            i_2 product = params.a;
                            if (!product.f.isEmpty()) {
                                skuDetailsTokens.add(product.f);
                            }
                            offerTokens.add(params.b);
                            if (index > 0) {
                                additionalSkus.add(((e_2.a) productParamsList.get(index)).a.c);
                                additionalSkuTypes.add(((e_2.a) productParamsList.get(index)).a.d);
                            }
                        }
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                        }
                        if (!additionalSkus.isEmpty()) {
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    }
                    // This branch always puts the offer-token list, so the flow here requires
                    // client.l.
                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.l) {
                        client.c(v.n);
                        return;
                    }
                    if (skuDetails != null) {
                        throw null;
                    }
                    int packageNameSet;
                    if (!TextUtils.isEmpty(selectedParams.a.b())) {
                        bundle.putString("skuPackageName", selectedParams.a.b());
                        packageNameSet = 1;
                    } else {
                        packageNameSet = 0;
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null);
                    }
                    Intent intent = getIntent();
                    if (intent == null) {
                        zzb.zzo("BillingClient", "Activity's intent is null.");
                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                        String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                        bundle.putString("proxyPackage", proxyPackage);
                        try {
                            bundle.putString("proxyPackageVersion",
                                    client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            bundle.putString("proxyPackageVersion", "package not found");
                        }
                    }
                    // The request version is picked from client capabilities. With client.o set
                    // and at least one product param it is 17. Otherwise it is 15 when client.m is
                    // set and a package name was added, 9 when only client.k is set, and 6
                    // otherwise.
                    int apiVersion = client.o && !productParamsList.isEmpty() ? 17 : client.m && packageNameSet != 0 ? 15 : client.k ? 9 : 6;
                    future = client.f(new l_2(client, apiVersion, skuId, skuType, flowParams, bundle), 5000L, null, client.c);
                } else {
                    future = client.f(new m_2(client, skuId, skuType), 5000L, null, client.c);
                }
                try {
                    // The wait is capped at 5000 ms, the same figure passed when scheduling the
                    // task.
                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = zzb.zzb(response, "BillingClient");
                    String debugMessage = zzb.zzk(response, "BillingClient");
                    // A non-zero code is passed on as a result carrying that code and the debug
                    // message, and nothing is launched.
                    if (responseCode != 0) {
                        zzb.zzo("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        f_2 result = new f_2();
                        result.a_4 = responseCode;
                        result.b = debugMessage;
                        client.c(result);
                        return;
                    }
                    // The PendingIntent from the response is handed to ProxyBillingActivity, which
                    // is started from this activity.
                    Intent buyIntent = new Intent(this, ProxyBillingActivity.class);
                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                    safedkStartActivity(this, buyIntent);
                } catch (TimeoutException | CancellationException e) {
                    zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                    client.c(v.k);
                    return;
                } catch (Exception e) {
                    zzb.zzp("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                    client.c(v.j);
                    return;
                }
                f_2 okResult = v.i;
            }
        } else if (billingHelper2.listener != null) {
            billingHelper2.listener.onError(SuApp.getInstance().getResources().getString(R.string.billing_connect_error));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cancel event is logged after the default back handling.
        Analytics.logEvent("SUBS_CANCEL");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vip);
        Analytics.logActivityEvent(this, "VIP_ACT_SHOW", true);
        TextView textView = (TextView) findViewById(R.id.vip_privacy_link);
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. setFlags replaces every paint flag, so
        // anti-aliasing has to be switched back on after it, not before.
        textView.getPaint().setFlags(8);
        textView.getPaint().setAntiAlias(true);
        textView.setOnClickListener(new PrivacyClickListener(this));
        findViewById(R.id.vip_tip_three).setOnClickListener(new TipClickListener(this));
        ((LinearLayout) findViewById(R.id.vip_subscribe)).setOnClickListener(new YearSubscribeClickListener(this));
        ((LinearLayout) findViewById(R.id.vip_subscribe_monthly)).setOnClickListener(new MonthSubscribeClickListener(this));
        TextView textView2 = (TextView) findViewById(R.id.vip_terms_link);
        textView2.getPaint().setFlags(8);
        textView2.getPaint().setAntiAlias(true);
        textView2.setOnClickListener(new VipClickListener(this));
        MyTextView cTextView = (MyTextView) findViewById(R.id.vip_tip_seven);
        cTextView.setNotColor(true);
        // launchPurchase reads this field, so it must be set before any subscribe button can be
        // clicked.
        BillingManager instance = BillingManager.getInstance();
        this.billingHelper = instance;
        TextView textView3 = (TextView) findViewById(R.id.vip_subscribe_year_text);
        // These product ids must match the ids launchPurchase looks up.
        String price = this.billingHelper.getPrice("1year");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append(String.format(getResources().getString(R.string.vip_yearly_subscribe), new Object[]{price}));
        textView3.setText(stringBuilder.toString());
        String price2 = this.billingHelper.getPrice("1month");
        TextView textView4 = (TextView) findViewById(R.id.vip_subscribe_monthly_text);
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("");
        stringBuilder2.append(String.format(getResources().getString(R.string.vip_monty_subscribe), new Object[]{price2}));
        textView4.setText(stringBuilder2.toString());
        TextView textView5 = (TextView) findViewById(R.id.vip_save);
        try {
            // Yearly saving against twelve monthly payments, in steps of ten percent
            Pattern compile = Pattern.compile("\\D");
            // The \D pattern strips every non-digit, including the decimal point and currency
            // sign, so "$29.99" becomes 2999. Both prices lose their separators the same way, so
            // the ratio stays correct only when both carry the same number of decimals. An empty
            // result throws and lands in the catch below.
            double yearlyPrice = Double.parseDouble(compile.matcher(price).replaceAll("").trim());
            double monthlyPerYear = Double.parseDouble(compile.matcher(price2).replaceAll("").trim()) * 12.0d;
            // Worked example: yearly 2999 and monthly 499 give 499 * 12 = 5988. Then (5988 - 2999)
            // / 5988 = 0.4992, plus 0.05 is 0.5492, times 10 is 5.49, which the int cast turns
            // into 5 and shows as "- 50%". Adding 0.05 rounds to the nearest ten percent rather
            // than down.
            double savingTenths = ((monthlyPerYear - yearlyPrice) / monthlyPerYear + 0.05d) * 10.0d;
            // A zero monthly price makes the division NaN or infinite rather than throwing. Those
            // values, and any saving of 0% or less or 100% or more, fail this range and fall back
            // to "- 60%", with both raw prices logged.
            if (savingTenths > 0.0d && savingTenths < 10.0d) {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append("- ");
                stringBuilder3.append(((int) savingTenths) * 10);
                stringBuilder3.append("%");
                textView5.setText(stringBuilder3.toString());
            } else {
                textView5.setText("- 60%");
                Analytics.logEventParam("N_SAVE_PRI_E_Y", price);
                Analytics.logEventParam("N_SAVE_PRI_E_M", price2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Analytics.logEventParam("N_PRI_ERR_Y", price);
            Analytics.logEventParam("N_PRI_ERR_M", price2);
            textView5.setText("- 60%");
        }
        findViewById(R.id.vip_close).setOnClickListener(new CloseClickListener(this));
        Analytics.logEvent("SUBS_POP");
    }

    /**
     * A null intent is ignored. The click check runs before the activity is started.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Every touch is reported first. Normal dispatch and its return value are left unchanged.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", me);
        return super.dispatchTouchEvent(me);
    }

}
