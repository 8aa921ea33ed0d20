/*
 * Shared touch listener that returns false, so each event still reaches the view's own touch
 * handling.
 */
package app.game;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets touch events pass through.
 */
public final class TouchPassListener implements View.OnTouchListener {
  public static final TouchPassListener INSTANCE = new TouchPassListener();

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return false;
  }
}
