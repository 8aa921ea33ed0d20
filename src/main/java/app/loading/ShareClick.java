/*
 * Stateless shared listener; each click asks the PopNotifier singleton for notice type 6 and
 * passes an empty string.
 */
package app.loading;

import android.view.View;

public final class ShareClick implements View.OnClickListener {
    public static final ShareClick INSTANCE = new ShareClick();

    @Override
    public final void onClick(View view) {
        PopNotifier.getInstance().showNoticeByType(6, "");
    }
}
