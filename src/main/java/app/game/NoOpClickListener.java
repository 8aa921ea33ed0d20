/*
 * Shared stateless click listener that ignores every click; one instance serves all views.
 */
package app.game;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
  public static final NoOpClickListener INSTANCE = new NoOpClickListener();

  @Override
  public void onClick(View v) {
    // do nothing
  }
}
