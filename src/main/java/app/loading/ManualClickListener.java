/*
 * Stateless click handler shared through INSTANCE; each click asks PopNotifier to show the boost
 * pop-up.
 */
package app.loading;

import android.view.View;

public final class ManualClickListener implements View.OnClickListener {
    public static final ManualClickListener INSTANCE;

    @Override
    public final void onClick(View it) {
        PopNotifier.getInstance().showBoostPop();
    }

    static {
        ManualClickListener manualClickListener = new ManualClickListener();
        INSTANCE = manualClickListener;
    }
}
