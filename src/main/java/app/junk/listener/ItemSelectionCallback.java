/*
 * Receives the AppItem of the label row the user tapped.
 */
package app.junk.listener;

import app.game.AppItem;

public interface ItemSelectionCallback {

    void onItemSelected(AppItem item);
}
