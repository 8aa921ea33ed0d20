/*
 * View click handler for the zero clean option; it forwards option index 0 to the owning
 * fragment's listener, like the adapter-based callback.
 */
package app.allatix.specific.scan;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CleanStepZeroClickListener implements View.OnClickListener {

    public final CleanerFragment owner;

    public CleanStepZeroClickListener(CleanerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CleanerFragment owner = this.owner;
        int i = CleanerFragment.NO_TYPE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CleanerFragment.OnOptionClickListener iCleanStart = owner.listener;
        if (iCleanStart != null) {
            iCleanStart.onOptionClick(0);
        } else {
            // Throws UninitializedPropertyAccessException if the click arrives before the listener
            // is assigned.
            Intrinsics.throwUninitializedPropertyAccessException("mICleanStart");
            throw null;
        }
    }
}
