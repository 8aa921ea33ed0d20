/*
 * Bottom sheet that asks for usage access. It loads the dialog_usage layout, hides the close
 * button, sets the title and makes the window and sheet backgrounds transparent. It then wires the
 * yes button to UsageAccessClickListener.
 */
package app.appmanager.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import antivirus.allatix.ram.cleaner.R;

public class UsageAccessDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public static final int INITIAL_FLAG = 0;

    public UsageAccessDialog(@NonNull Context context) {
        super(context, 0);
        setContentView(R.layout.dialog_usage);
        // Styling failures are printed and skipped, so the dialog still opens and the yes button
        // below is still wired.
        try {
            findViewById(R.id.dialog_close).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.dialog_title)).setText(R.string.allow_unused_apps_cleanup_title);
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getWindow().findViewById(androidx.navigation.ui.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((RelativeLayout) findViewById(R.id.btnYes)).setOnClickListener(new UsageAccessClickListener(this));
    }
}
