/*
 * Forwards a tap on a list row to the row holder's onItemClick callback, passing the
 * AppLockItemViewState bound to that holder; when no callback is set, the tap does nothing.
 */
package app.list.holder;

import android.view.View;

import app.applock.list.AppLockItemViewState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsCallbackClickListener implements View.OnClickListener {
    public final AppViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AppViewHolder viewHolder = this.holder;
        Function1<AppLockItemViewState, Unit> onItemClick = viewHolder.onItemClick;
        if (onItemClick != null) {
            // The item is read when the tap happens, so a recycled holder reports the state it
            // shows now; a binding with no item throws NullPointerException on the next line.
            AppLockItemViewState appLockItemViewState = viewHolder.binding.item;
            Objects.requireNonNull(appLockItemViewState);
            onItemClick.invoke(appLockItemViewState);
        }
    }

    public SettingsCallbackClickListener(AppViewHolder appViewHolder) {
        this.holder = appViewHolder;
    }
}
