/*
 * Binds the clean_appwidget_info layout. Its FrameLayout root doubles as the flView field, and it
 * holds a background ImageView and two TextViews for a size and its unit. inflate builds the tree
 * and forwards it to bind. bind casts the root, looks up the three children in order, and throws
 * with the name of the first one missing.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class CleanAppwidgetInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivWidgetBg;

  @NonNull
  public final TextView tvWidgetSize;

  @NonNull
  public final TextView tvWidgetUnit;

  private CleanAppwidgetInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flView,
      @NonNull ImageView ivWidgetBg, @NonNull TextView tvWidgetSize, @NonNull TextView tvWidgetUnit) {
    this.rootView = rootView;
    this.flView = flView;
    this.ivWidgetBg = ivWidgetBg;
    this.tvWidgetSize = tvWidgetSize;
    this.tvWidgetUnit = tvWidgetUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanAppwidgetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanAppwidgetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The addView below does that only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.clean_appwidget_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanAppwidgetInfoBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any ID is set, but every break follows an assignment to id. So
    // whenever the block is left early, id names the view that failed. A root that is not a
    // FrameLayout throws ClassCastException instead.
    missingId: {
      // The root view itself is the fl_view view.
      FrameLayout flView = (FrameLayout) rootView;

      id = R.id.iv_widget_bg;
      ImageView ivWidgetBg = rootView.findViewById(id);
      if (ivWidgetBg == null) {
        break missingId;
      }

      id = R.id.tv_widget_size;
      TextView tvWidgetSize = rootView.findViewById(id);
      if (tvWidgetSize == null) {
        break missingId;
      }

      id = R.id.tv_widget_unit;
      TextView tvWidgetUnit = rootView.findViewById(id);
      if (tvWidgetUnit == null) {
        break missingId;
      }

      return new CleanAppwidgetInfoBinding((FrameLayout) rootView, flView, ivWidgetBg, tvWidgetSize,
          tvWidgetUnit);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
