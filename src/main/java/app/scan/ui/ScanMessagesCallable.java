package app.scan.ui;

import android.content.pm.ApplicationInfo;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the status lines for the countdown: the package name of each installed app, as the
 * listener path shows the package name of each scanned app.
 */
public final class ScanMessagesCallable implements SingleOnSubscribe<List<String>> {
    public final VirusScanFragment fragment;

    public ScanMessagesCallable(VirusScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(SingleEmitter<List<String>> emitter) {
        // requireContext throws once the fragment is detached, and the error goes to the emitter.
        List<String> messages = new ArrayList<>();
        for (ApplicationInfo info :
                fragment.requireContext().getPackageManager().getInstalledApplications(0)) {
            messages.add(info.packageName);
        }
        emitter.onSuccess(messages);
    }
}
