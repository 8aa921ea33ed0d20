package antivirus.junkfile.ram.cleaner.fulldlg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered at run time by SuApp for package added and removed broadcasts; PopNotifier keeps it.
 */
public class PkgBroadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
