package app.base.core.main.home;

import android.view.View;

import antivirus.allatix.ram.cleaner.home.VipActivity;

/**
 * The VIP page's close button: leaves the page.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final VipActivity activity;

    public CloseClickListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
