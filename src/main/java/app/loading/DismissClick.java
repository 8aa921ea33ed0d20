/*
 * Click listener whose sole action is dismissing the ProcessListDialog it was built with.
 */
package app.loading;

import android.view.View;

public final class DismissClick implements View.OnClickListener {
    public final ProcessListDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissClick(ProcessListDialog dialog) {
        this.dialog = dialog;
    }
}
