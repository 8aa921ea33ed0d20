package app.allatix.specific.scan;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * View click variant of CleanStepThreeCallback: reportUnnecessaryClick runs first, so it fires
 * even if a missing listener then throws.
 */
public final class CleanStepThreeClickListener implements View.OnClickListener {

    public final CleanerFragment owner;

    public CleanStepThreeClickListener(CleanerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CleanerFragment this$0 = this.owner;
        int i = CleanerFragment.NO_TYPE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.reportUnnecessaryClick();
        CleanerFragment.OnOptionClickListener iCleanStart = this$0.listener;
        if (iCleanStart != null) {
            iCleanStart.onOptionClick(3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mICleanStart");
            throw null;
        }
    }
}
