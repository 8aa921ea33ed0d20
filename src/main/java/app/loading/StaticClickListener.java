package app.loading;

import android.view.View;

/**
 * Holds no state, so one shared INSTANCE serves every view that needs this click.
 */
public final class StaticClickListener implements View.OnClickListener {
    public static final StaticClickListener INSTANCE;

    @Override
    public final void onClick(View it) {
        // Shows the Wi-Fi notice without touching the clicked view.
        PopNotifier.getInstance().showWifiNotice();
    }

    static {
        StaticClickListener staticClickListener = new StaticClickListener();
        INSTANCE = staticClickListener;
    }
}
