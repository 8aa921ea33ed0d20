/*
 * Item tap in the first list: asks the fragment's listener to open detail section 1, and does
 * nothing while no listener is set.
 */
package app.selmevio;

public final class FirstActionCallback implements ItemAdapter.ClickListener {
    public final JunkResultFragment fragment;

    public final void onClick() {
        JunkResultFragment fmt = this.fragment;

        if (fmt.listener != null) {
            fmt.listener.launchDetail(1);
        }
    }

    public FirstActionCallback(JunkResultFragment fmt) {
        this.fragment = fmt;
    }
}
