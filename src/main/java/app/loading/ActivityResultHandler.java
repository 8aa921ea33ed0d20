/*
 * Handles a result delivered to InstallCleanActivity and, depending on its code, marks one
 * cleaning step done on screen. Code 3 reads a stored JSON threat list and shows either a clean
 * message or a threat-styled progress bar. Code 4 starts a background locked-app check when the
 * manager has a pattern DAO and every permission is granted. Code 5 shows the freed size from the
 * intent, and code 6 marks the game step done when both game preferences are on and the package is
 * a known game. Other codes change nothing.
 */
package app.loading;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.res.ResourcesCompat;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import app.account.sync.Analytics;
import app.permission.check.PermissionUtilsKt;
import app.cleaner.task.AppCleanManager;
import app.cleaner.task.ResultHolder;
import app.junk.scan.JunkManager;

import java.util.List;
import java.util.Objects;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final InstallCleanActivity activity;

    public ActivityResultHandler(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override public void onActivityResult(Object o) {
        InstallCleanActivity a = activity;
        ResultHolder holder = (ResultHolder) o;
        int i = InstallCleanActivity.DEFAULT_CODE;
        // Throws before any branch runs if the handler was built without an activity.
        Objects.requireNonNull(a);
        int code = holder.code;
        Intent data = holder.data;
        // The nested checks act as a switch on code: 3 reaches the outer else, 4 the middle else,
        // 5 the inner else, and 6 the innermost branch.
        if (code != 3) {
            if (code != 4) {
                if (code != 5) {
                    if (code == 6) {
                        List<String> gameNames = AppCleanManager.getInstance().gameNames;
                        // Both preference flags default to false, so the game step stays pending
                        // until both have been stored as true.
                        boolean pref = a.getSharedPreferences("file_pref", Context.MODE_PRIVATE)
                                .getBoolean("game_sppedup_enable", false);
                        if (pref) {
                            boolean notifyPref = a.getSharedPreferences("file_pref", Context.MODE_PRIVATE)
                                    .getBoolean("game_sppedup_notifi_enable", false);
                            if (notifyPref && gameNames != null
                                    && gameNames.contains(a.packageName)) {
                                a.findViewById(R.id.result_pending_game).setVisibility(View.GONE);
                                a.findViewById(R.id.result_done_game).setVisibility(View.VISIBLE);
                                a.findViewById(R.id.game_optimize_size).setVisibility(View.VISIBLE);
                                // Each branch passes its own step number to advanceProgress: 5 for
                                // the game step, 4 for the size step and 2 for a clean threat
                                // scan.
                                a.advanceProgress(5);
                                Analytics.logEvent("SUPER_GAME_OK");
                            }
                        }
                    }
                } else if (data != null) {
                    // A missing extra reads as 0, and only a positive size updates the view; a
                    // size such as 1048576 goes through formatSize and into the
                    // clean_install_format string.
                    long size = data.getLongExtra("set_result_tag", 0L);
                    if (size > 0) {
                        a.findViewById(R.id.result_pending_cpu).setVisibility(View.GONE);
                        a.findViewById(R.id.result_done_cpu).setVisibility(View.VISIBLE);
                        TextView cpuText = a.findViewById(R.id.device_cooled);
                        String fmt = a.getResources().getString(R.string.clean_install_format);
                        String sizeStr = JunkManager.getInstance().formatSize(size);
                        cpuText.setText(String.format(fmt, sizeStr));
                        a.advanceProgress(4);
                    }
                }
            } else {
                AppCleanManager manager = AppCleanManager.getInstance();
                if (manager.hasPatternDao() && PermissionUtilsKt.hasAllPermissions(a)) {
                    // The locked-app lookup queries a database, so it runs on the app executor;
                    // SuperLockCheckRunnable posts its UI change back to the main thread itself.
                    SuApp.getInstance().executor.execute(new SuperLockCheckRunnable(a));
                }
            }
        } else if (data != null) {
            // The extra defaults to true, so a result intent without it still counts as success;
            // only an explicit false skips the whole step.
            boolean result = data.getBooleanExtra("set_result_tag", true);
            if (result) {
                SharedPreferences prefs = a.getSharedPreferences("VIRUS_FILE", Context.MODE_PRIVATE);
                String json = prefs.getString("VIRUS_LIST", "");
                List threats = null;
                // A parse failure prints the trace, clears the stored list and leaves threats
                // null, which is then treated the same as no threats.
                if (json != null) {
                    try {
                        threats = (List) new com.google.gson.Gson().fromJson(json, new ResultListTypeToken(a).getType());
                    } catch (com.google.gson.JsonSyntaxException exception) {
                        exception.printStackTrace();
                        Analytics.clearPreference(a, "VIRUS_FILE", "VIRUS_LIST", null);
                    }
                }
                // A null or empty list counts as clean: step 2 advances and the detail text gets
                // the clean format filled with the detail string.
                if (threats == null || threats.isEmpty()) {
                    a.advanceProgress(2);
                    String fmt = String.format(a.getResources().getString(R.string.clean_format),
                            a.getResources().getString(R.string.detail));
                    a.detailText.setText(fmt);
                } else {
                    // With threats found the step does not advance; the bar switches to the threat
                    // drawable, the visible count view replaces the hidden one, and the count is
                    // logged.
                    ProgressBar progressBackground = a.findViewById(R.id.progress_background);
                    progressBackground.setProgressDrawable(ResourcesCompat.getDrawable(
                            a.getResources(), R.drawable.progress_threat, null));
                    TextView hidden = a.findViewById(R.id.detail_virus_hide_count);
                    TextView shown = a.findViewById(R.id.detail_virus_show_count);
                    hidden.setVisibility(View.GONE);
                    shown.setVisibility(View.VISIBLE);
                    Analytics.logEventWithValue("SUPER_VIRUS_ERR", String.valueOf(threats.size()));
                }
                // The antivirus row flips to done in both outcomes, as long as the result flag was
                // true.
                a.findViewById(R.id.result_pending_antivirus).setVisibility(View.GONE);
                a.findViewById(R.id.result_done_antivirus).setVisibility(View.VISIBLE);
            }
        }
    }
}
