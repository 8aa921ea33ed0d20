package app.home.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import antivirus.allatix.ram.cleaner.R;

/**
 * Asks, after a system permission screen, whether the permission was granted; the buttons
 * (PermissionDoneClick, PermissionDeniedClick) dismiss it and tell the listener.
 */
public final class PermissionStatusSource extends Dialog {
    public final PermissionStatusListener listener;

    public PermissionStatusSource(Context context, PermissionStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_perm_status);
        findViewById(R.id.tv_done).setOnClickListener(new PermissionDoneClick(this));
        findViewById(R.id.tv_not).setOnClickListener(new PermissionDeniedClick(this));
    }

    public interface PermissionStatusListener {
        void onDone();

        void onDenied();
    }
}
