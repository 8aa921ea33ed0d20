/*
 * Container tap for the second section: opens detail section 2 through the fragment's listener,
 * the same as an item tap, and is ignored while no listener is set.
 */
package app.selmevio;

import android.view.View;

public final class SecondActionClick implements View.OnClickListener {
    public final JunkResultFragment fragment;

    public final void onClick(View v) {
        JunkResultFragment fmt = fragment;

        if (fmt.listener != null) {
            fmt.listener.launchDetail(2);
        }
    }

    public SecondActionClick(JunkResultFragment fmt) {
        this.fragment = fmt;
    }
}
