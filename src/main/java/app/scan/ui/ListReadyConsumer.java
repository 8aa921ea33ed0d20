/*
 * Takes the status lines loaded in startInit and puts them in place of scanMessages. It then posts
 * restartTask 3 s later, which starts the countdown if the fragment is still added.
 */
package app.scan.ui;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ListReadyConsumer implements Consumer {
    public final VirusScanFragment fragment;

    public ListReadyConsumer(VirusScanFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        VirusScanFragment fragment = this.fragment;
        List list = (List) o;
        fragment.scanMessages.clear();
        fragment.scanMessages.addAll(list);
        fragment.progressHandler.postDelayed(fragment.restartTask, 3000);
    }
}
