/*
 * Item tap in the second list: asks the fragment's listener to open detail section 2, and does
 * nothing while no listener is set.
 */
package app.selmevio;

public final class SecondActionCallback implements ItemAdapter.ClickListener {
    public final JunkResultFragment fragment;

    public final void onClick() {
        JunkResultFragment fmt = this.fragment;

        if (fmt.listener != null) {
            fmt.listener.launchDetail(2);
        }
    }

    public SecondActionCallback(JunkResultFragment fmt) {
        this.fragment = fmt;
    }
}
