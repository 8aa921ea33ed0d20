/*
 * Stateless shared listener: each click has the PopNotifier singleton run its junk check and
 * notification.
 */
package app.loading;

import android.view.View;

public final class InstallNotifyClick implements View.OnClickListener {
    public static final InstallNotifyClick INSTANCE = new InstallNotifyClick();

    @Override
    public final void onClick(View view) {
        PopNotifier.getInstance().checkJunkAndNotify();
    }
}
