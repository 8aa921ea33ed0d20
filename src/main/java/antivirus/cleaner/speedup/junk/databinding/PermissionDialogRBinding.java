/*
 * Gives typed access to the two TextViews, tv_dialog_tips and tv_go_perm, inside the
 * permission_dialog_r layout, whose root is a LinearLayout. The inflate overloads inflate the
 * layout and hand the root to bind, which throws NullPointerException naming the first id it
 * cannot find.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class PermissionDialogRBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvGoPerm;

  private PermissionDialogRBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogTips,
      @NonNull TextView tvGoPerm) {
    this.rootView = rootView;
    this.tvDialogTips = tvDialogTips;
    this.tvGoPerm = tvGoPerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_dialog_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogRBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // tv_dialog_tips is checked first, so if both views are missing the message names
    // tv_dialog_tips.
    missingId: {
      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = rootView.findViewById(id);
      if (tvDialogTips == null) {
        break missingId;
      }

      id = R.id.tv_go_perm;
      TextView tvGoPerm = rootView.findViewById(id);
      if (tvGoPerm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new PermissionDialogRBinding((LinearLayout) rootView, tvDialogTips, tvGoPerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
