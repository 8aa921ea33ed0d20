/*
 * Menu item listener that closes the owning fragment's navigation drawer if it is open.
 */
package app.home.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.dialog.MenuAdapter;

public final class DrawerCloseListener implements MenuAdapter.OnItemActionListener {
    public final MainFragment owner;

    public DrawerCloseListener(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    /**
     * 8388611 is the platform value of Gravity.START; the isDrawerOpen check makes a call on a
     * closed drawer do nothing.
     */
    public final void closeDrawer() {
        DrawerLayout drawerLayout = this.owner.drawerLayout;
        if (drawerLayout.isDrawerOpen(8388611)) {
            drawerLayout.closeDrawer(8388611);
        }
    }
}
