/*
 * Runs on progressHandler 30 s after the cloud scan is requested and does nothing if initDone is
 * already true. Otherwise it logs INIT_ERR and cuts off CloudScanListener. It then loads the
 * status lines on the io scheduler, and ScanResultConsumer receives them on the main thread and
 * starts the countdown.
 */
package app.scan.ui;

import android.animation.ObjectAnimator;

import app.account.sync.Analytics;

/**
 * Timeout for the listener path. It takes over only if CloudScanListener.onScanStarted never set initDone.
 */
public final class ScanFallbackTask implements Runnable {
    public final VirusScanFragment fragment;
    public final ObjectAnimator animator;

    public ScanFallbackTask(VirusScanFragment fragment, ObjectAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public final void run() {
        VirusScanFragment fragment = this.fragment;
        ObjectAnimator animator = this.animator;
        if (!fragment.initDone) {
            Analytics.logEvent("INIT_ERR");
            // Cleared before the load so that any later progress, finish or error callback from
            // the cloud scan is dropped.
            fragment.resultsAllowed = false;
            // Subscribes the scan message loader with its schedulers and hands the list to ScanResultConsumer
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = fragment.disposables;
            ScanMessagesCallable loader = new ScanMessagesCallable(fragment);
            ScanResultConsumer consumer = new ScanResultConsumer(fragment, animator);
            ErrorPrinter errorConsumer = ErrorPrinter.INSTANCE;
            disposables.add(io.reactivex.rxjava3.core.Single.create(loader)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(consumer, errorConsumer));
        }
    }
}
