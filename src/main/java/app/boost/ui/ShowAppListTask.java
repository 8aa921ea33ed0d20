/*
 * Passes a captured app list to the boost activity's showAppList when run, so the call can be
 * posted or delayed instead of made right away.
 */
package app.boost.ui;

import antivirus.junkfile.ram.cleaner.boost.BoostActivity;

import java.util.List;

public final class ShowAppListTask implements Runnable {
    public final BoostActivity.ScanListener parent;
    public final List apps;

    public ShowAppListTask(BoostActivity.ScanListener parent, List list) {
        this.parent = parent;
        this.apps = list;
    }

    @Override
    public final void run() {
        BoostActivity.ScanListener parent = this.parent;
        List list = this.apps;
        BoostActivity boostActivity = parent.activity;
        int i = BoostActivity.REQUEST_ID;
        boostActivity.showAppList(list);
    }
}
