/*
 * View click handler for the third clean option, matching the adapter-based callback: it reports
 * the click on the fragment, then forwards option index 3.
 */
package app.allatix.specific.scan;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CleanStepThreeClickListener implements View.OnClickListener {

    public final CleanerFragment owner;

    public CleanStepThreeClickListener(CleanerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CleanerFragment owner = this.owner;
        int i = CleanerFragment.NO_TYPE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Happens first, so it still runs when the listener check below throws.
        owner.reportUnnecessaryClick();
        CleanerFragment.OnOptionClickListener iCleanStart = owner.listener;
        if (iCleanStart != null) {
            iCleanStart.onOptionClick(3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mICleanStart");
            throw null;
        }
    }
}
