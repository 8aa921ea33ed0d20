/*
 * Runnable that shows a given message as a short toast. The activity is reached through the
 * PurchaseCallback's owner field.
 */
package app.home.ui;

import android.widget.Toast;

import antivirus.allatix.ram.cleaner.home.VipActivity;

public final class ToastMessageTask implements Runnable {
    public final VipActivity.PurchaseCallback owner;
    public final String message;

    public ToastMessageTask(VipActivity.PurchaseCallback callback, String message) {
        this.owner = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.owner.owner, this.message, Toast.LENGTH_SHORT).show();
    }
}
