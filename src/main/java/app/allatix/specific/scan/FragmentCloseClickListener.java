/*
 * Click handler that closes the activity hosting the cleaner fragment, with no confirmation step.
 */
package app.allatix.specific.scan;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCloseClickListener implements View.OnClickListener {
    public final CleanerFragment owner;

    public FragmentCloseClickListener(CleanerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        int i = CleanerFragment.NO_TYPE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Activity lifecycleActivity = owner.getActivity();
        // When the fragment is detached there is no activity, so the click does nothing.
        if (lifecycleActivity != null) {
            lifecycleActivity.finish();
        }
    }
}
