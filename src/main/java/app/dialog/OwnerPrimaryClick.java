/*
 * Click listener that runs the owning exit dialog's onPositive callback and does nothing else.
 */
package app.dialog;

import android.view.View;

public final class OwnerPrimaryClick implements View.OnClickListener {
    public final ExitConfirmDialog owner;

    @Override
    public final void onClick(View view) {
        this.owner.getOnPositive().invoke();
    }

    public OwnerPrimaryClick(ExitConfirmDialog owner) {
        this.owner = owner;
    }
}
