/*
 * Wraps the battery_content layout, whose ConstraintLayout root is the only view it exposes.
 * inflate builds that tree, and bind checks and casts its root.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class BatteryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BatteryContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView explicitly when attachToParent is true; in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.battery_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryContentBinding bind(@NonNull View rootView) {
    // A null root throws with the parameter's name. A root of any type other than ConstraintLayout
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BatteryContentBinding((ConstraintLayout) rootView);
  }
}
