/*
 * Item-adapter click handler for the third clean option; it first reports the click to the
 * fragment and then forwards option index 3 to the fragment's listener.
 */
package app.allatix.specific.scan;

import app.selmevio.ItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CleanStepThreeCallback implements ItemAdapter.ClickListener {

    public final CleanerFragment owner;

    public CleanStepThreeCallback(CleanerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick() {
        CleanerFragment owner = this.owner;
        int i = CleanerFragment.NO_TYPE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Runs before the listener check, so the report still happens even if the missing listener
        // then throws.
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
