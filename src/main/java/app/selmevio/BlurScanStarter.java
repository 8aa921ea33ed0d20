/*
 * Switches the activity's screen to the junk-result view once scanning is done. It builds a
 * JunkResultFragment from the activity's three item lists, links the fragment back to the
 * activity, and records the time of the switch.
 */
package app.selmevio;

import androidx.fragment.app.FragmentTransaction;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.selmevio.SelmeVioActivity;
import app.account.sync.Analytics;

import java.util.Objects;

public final class BlurScanStarter implements Runnable {

    public final SelmeVioActivity.ScanStarter starter;

    public BlurScanStarter(SelmeVioActivity.ScanStarter starter) {
        this.starter = starter;
    }

    @Override
    public final void run() {

        SelmeVioActivity activity = this.starter.activity;
        int defaultCode = SelmeVioActivity.DEFAULT_CODE;
        Objects.requireNonNull(activity);


        JunkResultFragment fragment = new JunkResultFragment(activity.cleanableItems, activity.secondaryItems, activity.groupItems  );
        // Kept on the activity so that ScanResultCallback can later refill this same fragment's
        // lists.
        activity.scanTask = fragment;
        fragment.listener = new SelmeVioCallback(activity);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        // Allowing state loss lets the swap go through even after the activity has saved its
        // state, but then that change is not restored.
        transaction.commitAllowingStateLoss();
        activity.cleanFinished = true;
        Analytics.putLong(SuApp.getInstance(), "BLUR_SCAN_TIME", System.currentTimeMillis());
    }

}
