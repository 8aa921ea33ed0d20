package app.scan.ui;

import android.animation.ObjectAnimator;

import app.account.sync.Analytics;

import java.util.Objects;

/**
 * Timeout for the listener path. It takes over only if ScanProgressListener2.e never set initDone.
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
            // Cleared first so late listener callbacks are ignored and cannot compete with the
            // countdown started by ScanResultConsumer.
            fragment.resultsAllowed = false;
            // Subscribes the scan message loader with its schedulers and hands the list to ScanResultConsumer
            j.a.z.c.b disposables = fragment.disposables;
            ScanMessagesCallable loader = new ScanMessagesCallable(fragment);
            j.a.z.f.e.d.a source = new j.a.z.f.e.d.a<>(loader);
            j.a.z.b.l_2 workScheduler = j.a.z.h.a.b_3;
            Objects.requireNonNull(workScheduler, "scheduler is null");
            j.a.z.b.l_2 mainScheduler = j.a.z.a.a.b.a();
            // Unlike ListReadyConsumer, this consumer cancels the placeholder and starts the
            // countdown at once, with no 3 s delay.
            ScanResultConsumer consumer = new ScanResultConsumer(fragment, animator);
            ErrorPrinter errorConsumer = ErrorPrinter.INSTANCE;
            j.a.z.f.d.c observer = new j.a.z.f.d.c<>(consumer, errorConsumer);
            try {
                j.a.z.f.e.d.b observeOnObserver = new j.a.z.f.e.d.b<>(observer, mainScheduler);
                try {
                    j.a.z.f.e.d.c subscribeOnObserver = new j.a.z.f.e.d.c<>(observeOnObserver, source);
                    observeOnObserver.b(subscribeOnObserver);
                    j.a.z.c.c task = workScheduler.b(subscribeOnObserver);
                    j.a.z.f.a.a.c(subscribeOnObserver.c, task);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    h.h.a.a.h1.e_2.z(ex);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(ex);
                    throw npe;
                }
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                h.h.a.a.h1.e_2.z(ex);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(ex);
                throw npe;
            }
            disposables.b(observer);
        }
    }
}
