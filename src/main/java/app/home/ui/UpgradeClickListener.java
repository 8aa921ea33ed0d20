package app.home.ui;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.home.VipActivity;

/**
 * The upgrade animation in the bottom banner opens the VIP page.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public UpgradeClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment.startFragmentActivity(this.fragment, new Intent(this.fragment.appContext, VipActivity.class));
    }
}
