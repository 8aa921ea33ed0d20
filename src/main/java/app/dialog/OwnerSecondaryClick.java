/*
 * Click listener that runs the owning exit dialog's onNegative callback and does nothing else.
 */
package app.dialog;

import android.view.View;

public final class OwnerSecondaryClick implements View.OnClickListener {
    public final ExitConfirmDialog owner;

    @Override
    public final void onClick(View view) {
        this.owner.getOnNegative().invoke();
    }

    public OwnerSecondaryClick(ExitConfirmDialog owner) {
        this.owner = owner;
    }
}
