package app.allatix.specific.scan;

import android.view.View;

import l.r.c.j_2;

/**
 * View click variant of CleanStepZeroCallback: it forwards option 0 to the listener, which must be
 * set before any click.
 */
public final class CleanStepZeroClickListener implements View.OnClickListener {

    public final CleanerFragment owner;

    public CleanStepZeroClickListener(CleanerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CleanerFragment this$0 = this.owner;
        int i = CleanerFragment.NO_TYPE;
        j_2.f(this$0, "this$0");
        CleanerFragment.OnOptionClickListener iCleanStart = this$0.listener;
        if (iCleanStart != null) {
            iCleanStart.onOptionClick(0);
        } else {
            j_2.n("mICleanStart");
            throw null;
        }
    }
}
