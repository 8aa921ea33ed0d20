/*
 * Forwards a tap on any adapter row to the adapter's ClickListener, which must already be set.
 */
package app.selmevio;

import android.view.View;

public final class ListItemClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;

    public ListItemClickListener(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onClick();
    }
}
