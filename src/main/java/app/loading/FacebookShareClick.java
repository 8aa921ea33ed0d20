/*
 * Stateless shared listener: each click asks the PopNotifier singleton to show notice type 5,
 * tagged "facebook".
 */
package app.loading;

import android.view.View;

public final class FacebookShareClick implements View.OnClickListener {
    public static final FacebookShareClick INSTANCE = new FacebookShareClick();

    @Override
    public final void onClick(View view) {
        PopNotifier.getInstance().showNoticeByType(5, "facebook");
    }
}
