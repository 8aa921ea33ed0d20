/*
 * Shared click handler that does nothing, for places that need a listener but no action.
 */
package app.permission;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
