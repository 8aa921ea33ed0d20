/*
 * Item-adapter click handler for the first clean option; it forwards option index 1 to the owning
 * fragment's listener.
 */
package app.allatix.specific.scan;

import app.selmevio.ItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CleanStepOneCallback implements ItemAdapter.ClickListener {

    public final CleanerFragment owner;

    public CleanStepOneCallback(CleanerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick() {
        CleanerFragment owner = this.owner;
        int i = CleanerFragment.NO_TYPE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CleanerFragment.OnOptionClickListener iCleanStart = owner.listener;
        if (iCleanStart != null) {
            iCleanStart.onOptionClick(1);
        } else {
            // The fragment's listener must be assigned before any click; otherwise this throws
            // UninitializedPropertyAccessException and nothing is forwarded.
            Intrinsics.throwUninitializedPropertyAccessException("mICleanStart");
            throw null;
        }
    }
}
