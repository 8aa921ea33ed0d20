/*
 * Finishes the hosting activity when its view is tapped; if the fragment is not attached to an
 * activity, the tap does nothing.
 */
package app.selmevio;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class CloseClickListener implements View.OnClickListener {
    public final JunkResultFragment fragment;

    public final void onClick(View v) {
        Fragment ma = this.fragment;

        if (ma.getActivity() != null) {
            ma.getActivity().finish();
        }
    }

    public CloseClickListener(JunkResultFragment fmt) {
        this.fragment = fmt;
    }
}
