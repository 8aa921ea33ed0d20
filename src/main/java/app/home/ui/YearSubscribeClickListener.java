/*
 * Yearly subscription button handler. It logs every tap first, then starts the "1year" purchase on
 * VipActivity when the network is available. Offline, it logs SUBS_FAIL with NO_NET and shows
 * purchase_unavailable.
 */
package app.home.ui;

import android.view.View;
import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

import antivirus.allatix.ram.cleaner.home.VipActivity;

import app.account.sync.Analytics;
import app.billing.AppUtils;

import java.util.Objects;

public final class YearSubscribeClickListener implements View.OnClickListener {
    public final VipActivity activity;

    public YearSubscribeClickListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onClick(View view) {
        VipActivity vipActivity = this.activity;
        Objects.requireNonNull(vipActivity);
        // The click is logged before the network check, so offline taps are counted too.
        Analytics.logEvent("SUBS_CLICK_YEAR");
        if (AppUtils.isNetworkAvailable(vipActivity)) {
            vipActivity.launchPurchase("1year");
            return;
        }
        Analytics.logEventValue("SUBS_FAIL", "NO_NET");
        Toast.makeText(vipActivity, R.string.purchase_unavailable, Toast.LENGTH_SHORT).show();
    }
}
