package app.home.ui;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.protect.ProtectActivity;

/**
 * The antivirus card opens the security scan.
 */
public final class ThirdActionClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public ThirdActionClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment.startFragmentActivity(this.fragment, new Intent(this.fragment.appContext, ProtectActivity.class));
    }
}
