/*
 * Binds the clean_exit_dialog_layout: a FrameLayout root with an ImageView, two TextViews for the
 * no and yes choices, and a name TextView. inflate creates the tree, attaches it to a parent only
 * when asked, and delegates to bind. bind finds the four children in order and throws on the first
 * one that is absent. Callers then reach the choices and the name through the final fields, and
 * the root through getRoot.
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

public final class CleanExitDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDlgDelete;

  @NonNull
  public final TextView tvDialogNo;

  @NonNull
  public final TextView tvDialogYes;

  @NonNull
  public final TextView tvName;

  private CleanExitDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDlgDelete, @NonNull TextView tvDialogNo, @NonNull TextView tvDialogYes,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDlgDelete = ivDlgDelete;
    this.tvDialogNo = tvDialogNo;
    this.tvDialogYes = tvDialogYes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent supplies layout parameters without attaching. The explicit addView then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.clean_exit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanExitDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_dlg_delete, tv_dialog_no, tv_dialog_yes, tv_name. If
    // tv_dialog_yes is absent, id holds R.id.tv_dialog_yes at the break, and the message ends with
    // that view's resource name.
    missingId: {
      id = R.id.iv_dlg_delete;
      ImageView ivDlgDelete = rootView.findViewById(id);
      if (ivDlgDelete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_no;
      TextView tvDialogNo = rootView.findViewById(id);
      if (tvDialogNo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_yes;
      TextView tvDialogYes = rootView.findViewById(id);
      if (tvDialogYes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CleanExitDialogLayoutBinding((FrameLayout) rootView, ivDlgDelete, tvDialogNo,
          tvDialogYes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
