/*
 * Click handler that finishes the activity hosting a NotifiGuideFragment.
 */
package app.notifi.clean;

import android.view.View;

import antivirus.junkfile.ram.cleaner.notifi.NotifiGuideFragment;

public final class GuideFinishClickListener implements View.OnClickListener {
    public final NotifiGuideFragment fragment;

    @Override
    public final void onClick(View view) {
        NotifiGuideFragment fragment = this.fragment;
        // getActivity() is null once the fragment is detached, so a click at that point does
        // nothing instead of throwing.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    public GuideFinishClickListener(NotifiGuideFragment fragment) {
        this.fragment = fragment;
    }
}
