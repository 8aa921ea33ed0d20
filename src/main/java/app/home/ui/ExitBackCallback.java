/*
 * Back-press handler for the main fragment that shows an exit prompt or closes the app. The
 * fragment's lastUpdateTime serves as the time of the last "press again" prompt, and the timer is
 * measured with elapsedRealtime. A press inside that window finishes the activity. Otherwise, if
 * the last exit dialog is old enough, one card is picked at random from a list of candidates and
 * shown in ExitConfirmDialog. If it is too soon for another dialog, a toast is shown and the
 * window is restarted.
 */
package app.home.ui;

import android.os.SystemClock;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import antivirus.cleaner.speedup.junk.R;

import app.account.sync.Analytics;
import app.battery.BatteryHelper;
import app.boost.ui.MemoryInfoHelper;
import app.dialog.ExitConfirmDialog;
import app.junk.scan.JunkManager;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public class ExitBackCallback extends OnBackPressedCallback {

    /**
     * Fragment whose lastUpdateTime, context and fragment manager all the branches below read or
     * write.
     */
    public final MainFragment owner;

    public ExitBackCallback(MainFragment owner, boolean enabled) {
        super(enabled);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        MainFragment f = this.owner;
        Objects.requireNonNull(f);
        // A second back press within 5 seconds closes the app
        if (SystemClock.elapsedRealtime() - f.lastUpdateTime < 5000L) {
            // The callback disables itself before finishing, so that the activity's own back
            // handling is not intercepted again while it closes.
            setEnabled(false);
            f.requireActivity().finish();
        } else {
            long sinceLastDialog = SystemClock.elapsedRealtime()
                    - Long.valueOf(Analytics.getLong(f.requireContext(), "LAST_QUIT_DIALOG_SHOW_TIME"));
            // The exit dialog is shown at most once every 4 hours
            if (sinceLastDialog < 0L || sinceLastDialog >= 14400000L) {
                ArrayList list = new ArrayList<>();
                // A junk scan is started whatever card is picked; the junk card itself is built
                // with a size of 0.
                JunkManager.getInstance().startScan();
                list.add(new ExitConfirmDialog.Type.JunkType(true, 0L));
                list.add(ExitConfirmDialog.Type.EmptyType.INSTANCE);
                // Battery and boost are only offered when unused for 15 minutes
                long batteryLastUsed = Analytics.getLong(f.requireContext(), "battery_last_used");
                // Unlike the dialog timer, the battery and boost timestamps are compared against
                // wall-clock time from currentTimeMillis.
                if (System.currentTimeMillis() - batteryLastUsed >= 900000L) {
                    int battery = BatteryHelper.getInstance().countCleanableApps();
                    list.add(new ExitConfirmDialog.Type.BatteryType(battery));
                }
                long boostLastUsed = Analytics.getLong(f.requireContext(), "boost_last_used");
                if (System.currentTimeMillis() - boostLastUsed >= 900000L) {
                    int ramUsage = MemoryInfoHelper.getInstance().getMemoryUsedPercent(f.appContext);
                    list.add(new ExitConfirmDialog.Type.BoostType(ramUsage));
                }
                if (!list.isEmpty()) {
                    ExitConfirmDialog dialog = new ExitConfirmDialog();
                    // A uniform pick among the two to four candidates; with the battery and boost
                    // cards both added, each card has a 1 in 4 chance.
                    int index = new Random(System.currentTimeMillis()).nextInt(list.size());
                    ExitConfirmDialog.Type item = (ExitConfirmDialog.Type) list.get(index);
                    if (item instanceof ExitConfirmDialog.Type.JunkType) {
                        if (item.isAutoClean()) {
                            Analytics.logEvent("EXIT_JUNK_NOP_POP");
                        } else {
                            Analytics.logEvent("EXIT_JUNK_POP");
                        }
                    } else if (item instanceof ExitConfirmDialog.Type.EmptyType) {
                        Analytics.logEvent("EXIT_VIRUS_POP");
                    } else if (item instanceof ExitConfirmDialog.Type.BatteryType) {
                        Analytics.logEvent("EXIT_POW_POP");
                    } else if (item instanceof ExitConfirmDialog.Type.BoostType) {
                        Analytics.logEvent("EXIT_RAM_POP");
                    } else if (item instanceof ExitConfirmDialog.Type.CpuType) {
                        Analytics.logEvent("EXIT_CPU_POP");
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The show time is saved before the dialog opens, so the 4-hour limit counts
                    // from this moment whatever the user then does in the dialog.
                    Analytics.putLong(f.requireContext(), "LAST_QUIT_DIALOG_SHOW_TIME", elapsedRealtime);
                    // The third action, ResetQuitTimerAction, stamps lastUpdateTime, which puts
                    // the next back press inside the 5-second exit window.
                    dialog.showDialog(f.getParentFragmentManager(), (ExitConfirmDialog.Type) list.get(index),
                            new FinishFragmentAction(f, dialog), new ExitActivityAction(f, item, dialog),
                            new ResetQuitTimerAction(f));
                } else {
                    Toast.makeText(f.requireContext(), f.getString(R.string.exit_press_again), Toast.LENGTH_SHORT).show();
                    f.lastUpdateTime = SystemClock.elapsedRealtime();
                }
            } else {
                Toast.makeText(f.requireContext(), f.getString(R.string.exit_press_again), Toast.LENGTH_SHORT).show();
                // Starting the window here is what lets a second press within 5 seconds reach the
                // finish branch.
                f.lastUpdateTime = SystemClock.elapsedRealtime();
            }
        }
    }
}
