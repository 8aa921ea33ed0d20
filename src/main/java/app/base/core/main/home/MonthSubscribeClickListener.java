package app.base.core.main.home;

import android.view.View;
import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

import antivirus.allatix.ram.cleaner.home.VipActivity;

import app.account.sync.Analytics;
import app.billing.AppUtils;

import java.util.Objects;

/**
 * The monthly plan, as YearSubscribeClickListener does the yearly one: buys "1month" when online.
 */
public final class MonthSubscribeClickListener implements View.OnClickListener {
    public final VipActivity activity;

    public MonthSubscribeClickListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onClick(View view) {
        VipActivity vipActivity = this.activity;
        Objects.requireNonNull(vipActivity);
        Analytics.logEvent("SUBS_CLICK_MONTH");
        if (AppUtils.isNetworkAvailable(vipActivity)) {
            vipActivity.launchPurchase("1month");
            return;
        }
        Analytics.logEventValue("SUBS_FAIL", "NO_NET");
        Toast.makeText(vipActivity, R.string.purchase_unavailable, Toast.LENGTH_SHORT).show();
    }
}
