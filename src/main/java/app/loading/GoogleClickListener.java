/*
 * Stateless click handler shared through INSTANCE; each click asks PopNotifier for the super-clean
 * notice with type 8 and the tag "google".
 */
package app.loading;

import android.view.View;

public final class GoogleClickListener implements View.OnClickListener {
    public static final GoogleClickListener INSTANCE;

    @Override
    public final void onClick(View it) {
        PopNotifier.getInstance().showSuperCleanNotice(8, "google");
    }

    static {
        GoogleClickListener googleClickListener = new GoogleClickListener();
        INSTANCE = googleClickListener;
    }
}
