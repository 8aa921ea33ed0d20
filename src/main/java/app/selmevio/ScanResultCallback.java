/*
 * Handles the result of the cleaning screen. When the returned intent carries is_cleaned set to
 * true, it reloads the result fragment from the activity's three lists, recomputes the totals off
 * the main thread and refreshes the lists on the main thread. Any other result, or a result with
 * no intent, changes nothing.
 */
package app.selmevio;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.selmevio.SelmeVioActivity;
import app.cleaner.task.ResultHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ScanResultCallback implements ActivityResultCallback {

    public final SelmeVioActivity activity;

    public ScanResultCallback(SelmeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        SelmeVioActivity activity = this.activity;
        ResultHolder resultHolder = (ResultHolder) result;
        int defaultCode = SelmeVioActivity.DEFAULT_CODE;
        Objects.requireNonNull(activity);
        int resultCode = resultHolder.code;
        Intent data = resultHolder.data;
        if (data != null && data.getBooleanExtra("is_cleaned", false)) {

            JunkResultFragment fragment = activity.scanTask;
            List cleanableItems = activity.cleanableItems;
            List secondaryItems = activity.secondaryItems;
            List groupItems = activity.groupItems;
            // The fragment comes from activity.scanTask, which BlurScanStarter sets; if it was
            // never set, this throws.
            Objects.requireNonNull(fragment);
            // The lists are fresh copies, so the fragment's lists do not share storage with the
            // activity's lists.
            fragment.fileItems = new ArrayList<>(cleanableItems);
            fragment.cacheItems = new ArrayList<>(secondaryItems);
            fragment.entryItems = new ArrayList<>(groupItems);
            SuApp.getInstance().executor.execute(new ComputeTotalsTask(fragment));
            fragment.mainHandler.post(new ListVisibilityUpdater(fragment));
        }
    }
}
