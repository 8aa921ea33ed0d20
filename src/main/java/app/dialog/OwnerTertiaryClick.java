/*
 * Click listener that runs the owning simple confirm dialog's onPositive callback and does nothing
 * else.
 */
package app.dialog;

import android.view.View;

public final class OwnerTertiaryClick implements View.OnClickListener {
    public final SimpleConfirmDialog owner;

    @Override
    public final void onClick(View view) {
        this.owner.getOnPositive().invoke();
    }

    public OwnerTertiaryClick(SimpleConfirmDialog owner) {
        this.owner = owner;
    }
}
