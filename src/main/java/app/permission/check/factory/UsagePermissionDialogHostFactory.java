package app.permission.check.factory;

import app.usage.permission.dialog.UsagePermissionDialogHost;

/**
 * Each get() returns a new UsagePermissionDialogHost.
 */
public enum UsagePermissionDialogHostFactory implements javax.inject.Provider<UsagePermissionDialogHost> {
    INSTANCE;

    @Override
    public UsagePermissionDialogHost get() {
        return new UsagePermissionDialogHost();
    }
}
