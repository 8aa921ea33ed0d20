/*
 * Implements PackageSizer's size-listener interface and keeps a reference to the storage fragment
 * it belongs to.
 */
package app.appmanager.ui2;

import app.appmanager.ui.PackageSizer;

public final class SelectionCallback implements PackageSizer.SizeListener {
    public final AppStorageFragment owner;

    public SelectionCallback(AppStorageFragment owner) {
        this.owner = owner;
    }
}
