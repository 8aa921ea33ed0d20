/*
 * Holds a RelativeLayout root with its positive and negative buttons, supplied by the caller, so
 * click handlers can be attached through the fields; getRoot exposes the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  public DualButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button positiveButton,
      @NonNull Button negativeButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
