package app.home.ui;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.protect.ProtectActivity;

/**
 * The animation at the top of the home screen opens the security scan.
 */
public final class BannerAnimationClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public BannerAnimationClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment.startFragmentActivity(this.fragment, new Intent(this.fragment.appContext, ProtectActivity.class));
    }
}
