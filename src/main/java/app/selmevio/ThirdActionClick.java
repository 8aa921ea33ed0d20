/*
 * Container tap for the third section: opens detail section 3 through the fragment's listener, the
 * same as an item tap, and is ignored while no listener is set.
 */
package app.selmevio;

import android.view.View;

public final class ThirdActionClick implements View.OnClickListener {
    public final JunkResultFragment fragment;

    public final void onClick(View v) {
        JunkResultFragment fmt = fragment;

        if (fmt.listener != null) {
            fmt.listener.launchDetail(3);
        }
    }

    public ThirdActionClick(JunkResultFragment fmt) {
        this.fragment = fmt;
    }
}
