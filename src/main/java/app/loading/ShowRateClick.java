/*
 * Stateless shared listener; each click asks the PopNotifier singleton to show boost notice 9.
 */
package app.loading;

import android.view.View;

public final class ShowRateClick implements View.OnClickListener {
    public static final ShowRateClick INSTANCE = new ShowRateClick();

    @Override
    public final void onClick(View view) {
        PopNotifier.getInstance().showBoostNotice(9);
    }
}
