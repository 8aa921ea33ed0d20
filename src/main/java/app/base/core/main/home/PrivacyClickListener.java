package app.base.core.main.home;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.home.VipActivity;
import antivirus.allatix.ram.cleaner.set.WebActivity;

/**
 * The VIP page's privacy link: opens the privacy policy.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final VipActivity activity;

    public PrivacyClickListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onClick(View view) {
        VipActivity.safedkStartActivity(activity, new Intent(activity, WebActivity.class));
    }
}
