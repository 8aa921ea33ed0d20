package app.base.core.main.home;

import android.view.View;

import antivirus.allatix.ram.cleaner.home.VipActivity;

import app.home.ui.YearSubscribeClickListener;

/**
 * The tip under the offer: a tap on it takes the yearly plan, as its button does.
 */
public final class TipClickListener implements View.OnClickListener {
    public final VipActivity activity;

    public TipClickListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onClick(View view) {
        new YearSubscribeClickListener(activity).onClick(view);
    }
}
