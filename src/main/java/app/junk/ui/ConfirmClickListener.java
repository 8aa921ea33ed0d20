/*
 * Handles taps on the clean button of JunkSelectionFragment. It logs an analytics event, then
 * passes that fragment's current selected items and selected size to its listener, which must be a
 * ScanResultListener.
 */
package app.junk.ui;

import android.view.View;

import app.account.sync.Analytics;
import app.junk.scan.ScanResultListener;

public final class ConfirmClickListener implements View.OnClickListener {
    public final JunkSelectionFragment selection;

    public ConfirmClickListener(JunkSelectionFragment junkSelectionFragment) {
        this.selection = junkSelectionFragment;
    }

    public final void onClick(View view) {
        JunkSelectionFragment junkSelectionFragment = this.selection;
        Analytics.logEvent("JUNK_MID_CLICK");
        ((ScanResultListener) junkSelectionFragment.listener).onResult(junkSelectionFragment.selectedItems, junkSelectionFragment.selectedSize);
    }
}
