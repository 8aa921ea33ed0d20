/*
 * Stateless click handler shared through INSTANCE; each click asks PopNotifier for notice type 9
 * with an empty extra string.
 */
package app.loading;

import android.view.View;

public final class AutoScanClickListener implements View.OnClickListener {
    public static final AutoScanClickListener INSTANCE;

    @Override
    public final void onClick(View it) {
        PopNotifier.getInstance().showNoticeByType(9, "");
    }

    static {
        AutoScanClickListener autoScanClickListener = new AutoScanClickListener();
        INSTANCE = autoScanClickListener;
    }
}
