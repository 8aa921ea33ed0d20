package app.home.ui;

import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.junk.JunkActivity;

/**
 * The clean card opens the junk cleaner.
 */
public final class SecondActionClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public SecondActionClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment.startFragmentActivity(this.fragment, new Intent(this.fragment.appContext, JunkActivity.class));
    }
}
