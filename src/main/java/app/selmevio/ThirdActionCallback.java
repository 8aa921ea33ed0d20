/*
 * Item tap in the third list: asks the fragment's listener to open detail section 3, and does
 * nothing while no listener is set.
 */
package app.selmevio;

public final class ThirdActionCallback implements ItemAdapter.ClickListener {
    public final JunkResultFragment fragment;

    public final void onClick() {
        JunkResultFragment fmt = this.fragment;

        if (fmt.listener != null) {
            fmt.listener.launchDetail(3);
        }
    }

    public ThirdActionCallback(JunkResultFragment fmt) {
        this.fragment = fmt;
    }
}
