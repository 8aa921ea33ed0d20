/*
 * A click handler that takes no action; one shared INSTANCE can serve any view that needs such a
 * handler.
 */
package app.allatix.bigfile.ui;

import android.view.View;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int requestCode = BigFileActivity.REQUEST_CODE;
    }
}
