/*
 * Shows a bottom sheet asking for usage access. When its settings row is tapped, the sheet closes
 * itself and opens the system usage access settings screen through the application context.
 * Because that setting gives no result callback, a task from DelayedTasks is posted to the main
 * thread one second later.
 */
package antivirus.allatix.ram.cleaner.appmanager;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.safedk.android.utils.Logger;

import app.core.shared.base.model.DelayedTasks;

public class PermDialog extends BottomSheetDialog {

    public static final int DEFAULT_FLAG = 0;

    public PermDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.layout_dialog_permission);
        // The styling steps are wrapped so that any failure, such as a missing view, is printed
        // and the dialog still opens with its default look. The click handler below is set outside
        // this block, so it is attached even when styling fails.
        try{
            findViewById(R.id.viewLogo).setVisibility(View.GONE);
            TextView tvDesc = findViewById(R.id.tvDialogDesc);
            tvDesc.setText(R.string.princ_panel_text_4);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }catch (Exception e){
            e.printStackTrace();
        }
        RelativeLayout layGoSetting = findViewById(R.id.layGoSetting);
        layGoSetting.setOnClickListener(v -> {
            this.dismiss();
            onUsageAccessPermitClicked();
        });
    }

    /**
     * Called when user clicks permit button of "Usage access" permission.
     */
    private void onUsageAccessPermitClicked() {
        // Usage access is not a runtime permission. There is no callback before / after this event.
        // The only way to know - check if it is enabled after user has navigated to settings and come back to app.
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // The activity is started from the application context rather than an activity, which
        // requires FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK also clears any activities already in that
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityFromApplication(SuApp.getInstance(), intent);
        // The one-second delay is counted from when the settings screen is requested, not from
        // when the user comes back.
        new Handler(Looper.getMainLooper()).postDelayed(DelayedTasks.USAGE_ACCESS_TASK, 1000L);
    }

    public static void startActivityFromApplication(Application application, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Application;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored after the log line, so nothing is started.
        if (intent == null) {
            return;
        }
        application.startActivity(intent);
    }
}
