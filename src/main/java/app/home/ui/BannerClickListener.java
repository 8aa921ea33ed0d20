package app.home.ui;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.home.VipActivity;

/**
 * The bottom banner text opens the VIP page, whether it shows the upgrade offer or the VIP expiry.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public BannerClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment.startFragmentActivity(this.fragment, new Intent(this.fragment.appContext, VipActivity.class));
    }
}
