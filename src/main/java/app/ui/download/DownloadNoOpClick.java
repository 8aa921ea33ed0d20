package app.ui.download;

import android.view.View;

/**
 * One shared stateless instance serves every view that needs it.
 */
public final class DownloadNoOpClick implements View.OnClickListener {
    public static final DownloadNoOpClick INSTANCE = new DownloadNoOpClick();

    @Override
    public final void onClick(View view) {
        // Consumes the click without any action.
    }
}
