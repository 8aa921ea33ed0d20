/*
 * View click handler for the second clean option; it forwards option index 2 to the owning
 * fragment's listener, the same as the adapter-based callback.
 */
package app.allatix.specific.scan;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CleanStepTwoClickListener implements View.OnClickListener {

    public final CleanerFragment owner;

    public CleanStepTwoClickListener(CleanerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CleanerFragment owner = this.owner;
        int i = CleanerFragment.NO_TYPE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CleanerFragment.OnOptionClickListener iCleanStart = owner.listener;
        if (iCleanStart != null) {
            iCleanStart.onOptionClick(2);
        } else {
            // A click before the listener is assigned throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("mICleanStart");
            throw null;
        }
    }
}
