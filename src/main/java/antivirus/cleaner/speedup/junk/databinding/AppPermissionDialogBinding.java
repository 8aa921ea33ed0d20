/*
 * Binds the app_permission_dialog layout: a FrameLayout root, a RecyclerView for the permission
 * list and a TextView. Either inflate builds the tree and forwards it to bind, or a caller binds
 * an existing tree. bind finds both children in order and throws with the name of the first
 * missing ID.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class AppPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPermList;

  @NonNull
  public final TextView tvGotIt;

  private AppPermissionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPermList, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.rvPermList = rvPermList;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The addView that follows attaches the root only when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.app_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_perm_list;
      // findViewById searches the root and all its descendants, so the list may sit at any depth
      // in the layout.
      RecyclerView rvPermList = rootView.findViewById(id);
      if (rvPermList == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root is another
      // type.
      return new AppPermissionDialogBinding((FrameLayout) rootView, rvPermList, tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
