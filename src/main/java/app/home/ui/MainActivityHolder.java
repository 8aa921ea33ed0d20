/*
 * Holds a MainActivity reference as a loading ConfirmDialog.ConfirmListener and adds no behaviour
 * of its own.
 */
package app.home.ui;

import antivirus.junkfile.ram.cleaner.home.MainActivity;

import app.loading.ConfirmDialog;

public class MainActivityHolder implements ConfirmDialog.ConfirmListener {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

}
