/*
 * Shared touch listener that returns true, so the view's own touch handling never receives the
 * events.
 */
package app.game;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch event.
 */
public final class TouchConsumeListener implements View.OnTouchListener {
  public static final TouchConsumeListener INSTANCE = new TouchConsumeListener();

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return true;
  }
}
