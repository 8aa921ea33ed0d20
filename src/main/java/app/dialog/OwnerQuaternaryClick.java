/*
 * Click listener that runs the owning simple confirm dialog's onNegative callback and does nothing
 * else.
 */
package app.dialog;

import android.view.View;

public final class OwnerQuaternaryClick implements View.OnClickListener {
    public final SimpleConfirmDialog owner;

    @Override
    public final void onClick(View view) {
        this.owner.getOnNegative().invoke();
    }

    public OwnerQuaternaryClick(SimpleConfirmDialog owner) {
        this.owner = owner;
    }
}
