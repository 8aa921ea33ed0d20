package app.cleaner.main.module.game;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

/**
 * Click on the game speed-up screen's scroll area: closes the host activity, as the guide page's
 * close icon does. Once the fragment is detached there is no activity and the click does nothing.
 */
public final class AutoCleanTimeUi implements View.OnClickListener {
    public final GSHomeFragment fragment;

    public AutoCleanTimeUi(GSHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
