/*
 * Closes the confirm dialog if it is still added to its host, then calls the activity's
 * requestWidgetPin and logs UPGRADE_CLK, returning null. A failed dismiss is printed and ignored,
 * so the pin request and the event still happen.
 */
package app.home.ui;

import antivirus.junkfile.ram.cleaner.home.MainActivity;

import app.account.sync.Analytics;
import app.dialog.SimpleConfirmDialog;

import kotlin.jvm.functions.Function0;

public final class UpgradeClickAction implements Function0 {
    public final MainActivity activity;
    public final SimpleConfirmDialog dialog;

    public UpgradeClickAction(MainActivity activity, SimpleConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        MainActivity act = this.activity;
        SimpleConfirmDialog dlg = this.dialog;

        try {
            if (dlg.isAdded()) {
                dlg.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        act.requestWidgetPin();
        Analytics.logEvent("UPGRADE_CLK");
        return null;
    }
}
