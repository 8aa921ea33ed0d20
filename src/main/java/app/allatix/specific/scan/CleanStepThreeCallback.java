package app.allatix.specific.scan;

import app.selmevio.ItemAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the unnecessary-files click before forwarding option 3, so the report happens even when
 * a missing listener then throws.
 */
public final class CleanStepThreeCallback implements ItemAdapter.ClickListener {

    public final CleanerFragment owner;

    public CleanStepThreeCallback(CleanerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick() {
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
