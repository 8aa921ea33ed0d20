/*
 * Shows a subscription offer page and starts the purchase of a yearly or monthly plan. onCreate
 * lays out the page, wires its click listeners, fills both price labels from the billing manager
 * and derives a savings badge from the two prices. launchPurchase puts a new callback on the
 * manager's listener, finds the requested product and opens the billing flow, or reports failure
 * through that same callback. onCreate must run first, since it is what sets billingHelper. Touch
 * events and activity starts made through safedkStartActivity are passed to brand-safety helpers
 * before normal handling.
 */
package antivirus.allatix.ram.cleaner.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.base.view.MyTextView;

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

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.regex.Pattern;

public class VipActivity extends FirstRunActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Set in onCreate from BillingManager.getInstance(); launchPurchase reads it without a null
     * check, so it needs onCreate to have run.
     */
    public BillingManager billingHelper;

    public final void launchPurchase(final String str) {
        String format;
        BillingManager billingHelper2 = this.billingHelper;
        // Installed before any check so that every failure path below can report through it; each
        // call replaces the previous listener, so only the latest call's callback is reached.
        billingHelper2.listener = new PurchaseCallback(this) {
            @Override
            public void onPurchaseSuccess() {
                // Here str is the product id captured from launchPurchase; "1year" logs the yearly
                // event and any other id logs the monthly one.
                if ("1year".equals(str)) {
                    Analytics.logEvent("SUBS_SUC_YEAR");
                } else {
                    Analytics.logEvent("SUBS_SUC_MONTH");
                }
                runOnUiThread(new FinishVipTask(this));

            }

            @Override
            public void onPurchaseFailed(String str) {
                Analytics.logEventParam("SUBS_FAIL", str);
                if (!TextUtils.isEmpty(str)) {
                    runOnUiThread(new ToastMessageTask(this, str));

                }
            }

        };
        // With the client not ready or no products loaded, the failure message comes from a string
        // resource instead of a lookup.
        if (billingHelper2.initialized && billingHelper2.productList != null && !billingHelper2.productList.isEmpty()) {
            ProductDetails productDetails = null;
            // There is no break, so if several products share the id, the last one wins.
            for (ProductDetails productDetails2 : billingHelper2.productList) {
                if (str.equals(productDetails2.getProductId())) {
                    productDetails = productDetails2;
                }
            }
            // An id that matches no loaded product fails with the message "error".
            if (productDetails == null) {
                BillingManager.PurchaseListener purchaseListener = billingHelper2.listener;
                if (purchaseListener != null) {
                    purchaseListener.onPurchaseFailed("error");
                }
            } else {
                List<ProductDetails.SubscriptionOfferDetails> list2 = productDetails.getSubscriptionOfferDetails();
                if (list2 != null) {
                    String str2 = "";
                    // Keeps the token of the last offer in the list; with no offers, or a null
                    // list, the token stays empty.
                    for (ProductDetails.SubscriptionOfferDetails dVar : list2) {
                        str2 = dVar.getOfferToken();
                    }
                    format = str2;
                } else {
                    format = "";
                }
                // Builds the billing flow parameters and launches the purchase screen
                BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(format)
                        .build();
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(ImmutableList.of(productParams))
                        .build();
                billingHelper2.billingClient.launchBillingFlow(this, flowParams);
            }
        } else if (billingHelper2.listener != null) {
            billingHelper2.listener.onPurchaseFailed(SuApp.getInstance().getResources().getString(R.string.billing_connect_error));
        }
    }

    /** The listener of one launchPurchase call; the tasks it posts reach the page through owner. */
    public abstract static class PurchaseCallback implements BillingManager.PurchaseListener {
        public final VipActivity owner;

        PurchaseCallback(VipActivity owner) {
            this.owner = owner;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.logEvent("SUBS_CANCEL");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vip);
        Analytics.logActivityEvent(this, "VIP_ACT_SHOW", true);
        TextView textView = (TextView) findViewById(R.id.vip_privacy_link);
        // setFlags replaces every paint flag, so anti-aliasing has to be turned back on
        // afterwards; the same order is kept for the terms link below.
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
        BillingManager instance = BillingManager.getInstance();
        this.billingHelper = instance;
        TextView textView3 = (TextView) findViewById(R.id.vip_subscribe_year_text);
        String price = this.billingHelper.getPrice("1year");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        // Each price comes from getPrice and is passed as the single argument of the format string
        // resource.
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
            // Non-digits are stripped, decimal point included, so both prices become whole numbers
            // at the same scale. For example, yearly "29.99" becomes 2999 and monthly "4.99"
            // becomes 499, which is 5988 over twelve months. The saving is (5988 - 2999) / 5988 =
            // 0.499; adding 0.05 and multiplying by ten gives 5.49, which is cut to 5 and shown as
            // "- 50%".
            double yearlyPrice = Double.parseDouble(compile.matcher(price).replaceAll("").trim());
            double monthlyPerYear = Double.parseDouble(compile.matcher(price2).replaceAll("").trim()) * 12.0d;
            double savingTenths = ((monthlyPerYear - yearlyPrice) / monthlyPerYear + 0.05d) * 10.0d;
            // A yearly price at or above twelve months, or a zero monthly price (NaN or infinity),
            // falls outside this range. Those cases show the fixed "- 60%" and log both raw
            // prices.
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
     * A null intent is dropped silently; any other intent is checked for an ad click before the
     * activity is started.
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
        // Every touch is reported before the normal dispatch, and the dispatch result is returned
        // unchanged.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", me);
        return super.dispatchTouchEvent(me);
    }

}
