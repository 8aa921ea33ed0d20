/*
 * Turns the cloud scan's callbacks into delayed what == 1 messages on the fragment's
 * progressHandler, which draws the bar and, on the step where current equals total, shows the
 * interstitial that leads to the results. onScanStarted records the start time and sets initDone,
 * which stops ScanFallbackTask from taking over; a scan that starts after the 30 s check finds
 * resultsAllowed already false and is ignored. onScanFinished saves the threats it keeps as JSON,
 * then posts the last step through onScanProgress.
 */
package app.scan.ui;

import android.animation.ObjectAnimator;
import android.os.Message;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.protect.ProtectActivity;

import app.account.sync.Analytics;

import java.util.List;

import stubs.virusscan.AppInfo;
import stubs.virusscan.ScanListener;

/**
 * Listener for adLoader. onScanError, onScanFinished and onScanProgress do nothing once resultsAllowed is false, meaning the fallback
 * has taken over.
 */
public class CloudScanListener extends ScanListener {

    public final VirusScanFragment fragment;
    /**
     * The 13 s animator from onViewCreated; cancelling it makes ProgressResetListener set the bar
     * back to 0.
     */
    public final ObjectAnimator animator;

    /**
     * Becomes true on the first accepted onScanProgress call, so the animator is cancelled and the
     * detail text is set only once.
     */
    public boolean finished = false;
    public long startTime = 0L;
    public long endTime = 0L;

    public CloudScanListener(VirusScanFragment fragment, ObjectAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public void onScanCanceled() {
    }

    @Override
    public void onScanError(int code, String msg) {
        if (!fragment.resultsAllowed) return;
        // An error still ends the screen: the 100 of 100 message takes the handler to 100% and the
        // interstitial. The delay grows with the code, so code 3 waits 600 ms. Unlike
        // onScanProgress, this does not check ProtectActivity.resultFlag.
        Message message = Message.obtain();
        message.arg1 = 100;
        message.arg2 = 100;
        message.obj = null;
        message.what = 1;
        fragment.progressHandler.sendMessageDelayed(message, code * 200);
        Analytics.logEventValue("VIRUS_API_ERR", "CODE_" + code);
    }

    @Override
    public void onScanFinished(List<AppInfo> results) {
        if (!fragment.resultsAllowed) return;
        if (fragment.isViewUnavailable()) return;
        fragment.scanFinished = true;
        endTime = System.currentTimeMillis();
        long ts = endTime - startTime;
        if (ts >= 0) {
            Analytics.logEventValue("VIRUS_SCAN_COMPLETE", String.valueOf(ts));
        }
        if (results != null && results.size() > 0) {
            for (AppInfo info : results) {
                // Only items with a score of 6 or more are kept. An item is skipped when an equal
                // ThreatItem is in IGNORE_LIST, so this depends on ThreatItem.equals.
                if (info.score >= 6) {
                    List<ThreatItem> ignoreList = Analytics
                            .getList(SuApp.getInstance(), "VIRUS_FILE", "IGNORE_LIST");
                    ThreatItem item = new ThreatItem();
                    item.type = 5;
                    item.info = info;
                    if (ignoreList != null && ignoreList.contains(item)) {
                        continue;
                    }
                    fragment.virusList.add(item);
                }
            }
        }

        Analytics.logEvent("VIRUS_API_FIN");

        // Stored under VIRUS_FILE and VIRUS_LIST, where the countdown's onFinish reads it back. An
        // empty list leaves any earlier stored value in place.
        if (fragment.virusList != null && !fragment.virusList.isEmpty()) {
            String json = new com.google.gson.Gson()
                    .toJson(fragment.virusList,
                            new com.google.gson.reflect.TypeToken<List<ThreatItem>>() {
                            }.getType());

            Analytics.putString(fragment.getContext(), "VIRUS_FILE", "VIRUS_LIST", json);
        }

        // Completion goes through onScanProgress, so the final message uses the same delay rule: 100 * 200 ms
        // is 20 s.
        onScanProgress(100, 100, null);
    }

    @Override
    public void onScanProgress(int current, int total, AppInfo info) {
        if (!fragment.resultsAllowed) return;
        if (!finished) {
            finished = true;
            animator.cancel();
            if (fragment.binding != null && fragment.binding.detail != null)
                fragment.binding.detail.setText(R.string.scan_loading);
        }
        // The flag is static, so it is shared across fragment instances; once the final step is
        // posted, later calls post nothing.
        if (ProtectActivity.resultFlag) return;
        if (current == total) {
            ProtectActivity.resultFlag = true;
        }
        Message message = Message.obtain();
        message.arg1 = current;
        message.arg2 = total;
        message.obj = info;
        message.what = 1;
        // The delay grows with the step: step 10 is drawn after 2 s. A later call with a higher
        // step is never drawn before an earlier one.
        fragment.progressHandler.sendMessageDelayed(message, current * 200);
    }

    @Override
    public void onScanStarted() {
        Analytics.logEvent("VIRUS_INTS_COMPLETE");
        fragment.scanFinished = false;
        fragment.initDone = true;
        startTime = System.currentTimeMillis();
    }
}
