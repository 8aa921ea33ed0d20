package app.loading;

import android.view.View;

/**
 * Stateless, so the single INSTANCE is shared by every caller.
 */
public final class StopClickListener implements View.OnClickListener {
    public static final StopClickListener INSTANCE;

    @Override
    public final void onClick(View it) {
        // Shows the Wi-Fi pop notice and ignores the clicked view.
        PopNotifier.getInstance().showWifiPopNotice();
    }

    static {
        StopClickListener stopClickListener = new StopClickListener();
        INSTANCE = stopClickListener;
    }
}
