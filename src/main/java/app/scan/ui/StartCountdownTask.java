/*
 * Posted as restartTask by ListReadyConsumer; it starts the countdown only while the fragment is
 * still added.
 */
package app.scan.ui;

public final class StartCountdownTask implements Runnable {
    public final VirusScanFragment fragment;

    public StartCountdownTask(VirusScanFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VirusScanFragment fragment = this.fragment;
        if (!fragment.isAdded()) {
        } else
            fragment.startCountdown();
    }
}
