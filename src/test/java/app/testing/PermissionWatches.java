package app.testing;

import androidx.work.WorkManager;

import org.robolectric.RuntimeEnvironment;

/**
 * WorkManager lives for the whole test JVM: a permission watch (MonitorWork) that a test leaves
 * polling opens its screen in a later test once that test grants the access, and the watch's
 * timeout (CancelWork) would cancel a later test's watch. A test that starts a watch ends it.
 */
public final class PermissionWatches {
    private PermissionWatches() {
    }

    /** Cancels the watches and their timeouts, once WorkManager has stopped them. */
    public static void end() throws Exception {
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        work.cancelAllWorkByTag("MonitorWork").getResult().get();
        work.cancelAllWorkByTag("CancelWork").getResult().get();
    }
}
