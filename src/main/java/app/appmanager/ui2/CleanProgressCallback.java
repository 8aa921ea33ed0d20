/*
 * Carries the fragment and the clean start time, in milliseconds, that CleanConfirmListener
 * records before starting removal.
 */
package app.appmanager.ui2;

import app.appmanager.ui.PackageSizer;

public final class CleanProgressCallback implements PackageSizer.SizeCallback {
    public final AppCleanFragment owner;
    public final long startTime;

    public CleanProgressCallback(AppCleanFragment owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }
}
