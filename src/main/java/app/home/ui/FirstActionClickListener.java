package app.home.ui;

import android.content.Intent;
import android.view.View;

import antivirus.junkfile.ram.cleaner.boost.BoostActivity;

/**
 * The boost card opens the memory boost.
 */
public final class FirstActionClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public FirstActionClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment.startFragmentActivity(this.fragment, new Intent(this.fragment.appContext, BoostActivity.class));
    }
}
