package antivirus.junkfile.ram.cleaner.popup;

import android.content.Intent;
import android.view.View;

import antivirus.junkfile.ram.cleaner.fulldlg.FullCenterDlgActivity;
import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

/**
 * The junk pop-up's button: opens the clean-up of the pop-up's package, as the notice's own tap
 * does, and closes the pop-up.
 */
public final class CenterGoClickListener implements View.OnClickListener {
    private final FullCenterDlgActivity activity;

    public CenterGoClickListener(FullCenterDlgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, InstallCleanActivity.class);
        intent.putExtra("pkg_tag", activity.packageName);
        intent.putExtra("FORM_NOTI_TAG", true);
        activity.startActivity(intent);
        activity.finish();
    }
}
