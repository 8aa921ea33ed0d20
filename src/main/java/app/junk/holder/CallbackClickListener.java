/*
 * Forwards a tap on a label row to an ItemSelectionCallback, passing the item from the holder's
 * current binding.
 */
package app.junk.holder;

import android.view.View;

import app.junk.listener.ItemSelectionCallback;

import java.util.Objects;

public final class CallbackClickListener implements View.OnClickListener {
    public final ModelViewHolder holder;
    public final ItemSelectionCallback callback;

    public CallbackClickListener(ModelViewHolder holder, ItemSelectionCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        ModelViewHolder holder = this.holder;
        ItemSelectionCallback callback = this.callback;
        Objects.requireNonNull(holder);
        // holder.model is read at click time, so a replaced model is used. A null callback or
        // model makes the tap a no-op.
        if (callback != null && holder.model != null) {
            callback.onItemSelected(holder.model.item);
        }
    }
}
