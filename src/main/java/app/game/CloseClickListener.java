/*
 * Close button handler for the notification guide that finishes the hosting activity, and does
 * nothing once the fragment has no activity.
 */
package app.game;

import android.view.View;

import antivirus.junkfile.ram.cleaner.game.GSNotifiGuideFragment;

public final class CloseClickListener implements View.OnClickListener {
  public final GSNotifiGuideFragment fragment;

  public CloseClickListener(GSNotifiGuideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (fragment.getActivity() != null) {
      fragment.getActivity().finish();
    }
  }
}
