package app.home.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The header icon opens the drawer; a tap while it is open does nothing. Uses the same gravity as
 * DrawerCloseListener.
 */
public final class HeaderIconClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public HeaderIconClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawerLayout = this.fragment.drawerLayout;
        if (!drawerLayout.isDrawerOpen(8388611)) {
            drawerLayout.openDrawer(8388611);
        }
    }
}
