/*
 * Click handler on the VIP screen. Without network it only shows purchase_unavailable. With
 * network it shows a toast and returns when billingHelper reports VIP. Otherwise it installs a new
 * VipResultHandler, and later purchase results go to that handler.
 */
package app.home.ui;

import android.view.View;
import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

import antivirus.allatix.ram.cleaner.home.VipActivity;

import app.billing.AppUtils;

import java.util.Objects;

public final class VipClickListener implements View.OnClickListener {
    public final VipActivity activity;

    @Override
    public final void onClick(View view) {
        VipActivity vipActivity = this.activity;
        Objects.requireNonNull(vipActivity);
        if (AppUtils.isNetworkAvailable(vipActivity)) {
            if (vipActivity.billingHelper.isVip()) {
                Toast.makeText(vipActivity, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            // A fresh handler is set on each click, in place of whatever listener billingHelper
            // held before.
            vipActivity.billingHelper.setListener(new VipResultHandler(vipActivity));
            return;
        }
        Toast.makeText(vipActivity, R.string.purchase_unavailable, Toast.LENGTH_SHORT).show();
    }

    public VipClickListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
