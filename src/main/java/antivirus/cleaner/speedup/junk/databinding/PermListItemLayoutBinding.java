/*
 * Gives typed access to the views of the perm_list_item_layout resource: a root LinearLayout
 * holding two ImageViews, a nested LinearLayout, a RecyclerView and three TextViews. Both inflate
 * overloads inflate the resource and pass the root to bind. bind looks up every child by id and
 * builds the instance only when all seven are found, and throws otherwise. The constructor is
 * private, so an instance can only come from bind, with every field set once and final.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class PermListItemLayoutBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivListOpen;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewDetails;

  private PermListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivListOpen, @NonNull LinearLayout llList, @NonNull RecyclerView rvList,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivListOpen = ivListOpen;
    this.llList = llList;
    this.rvList = rvList;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static PermListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it from
    // attaching. Attaching is done below instead, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.perm_list_item_layout, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermListItemLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each lookup sets id before calling findViewById, so breaking out leaves id at the first
    // missing view. For example, if iv_icon is found but iv_list_open is not, the message names
    // package:id/iv_list_open and the later views are never looked up.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_list_open;
      ImageView ivListOpen = rootView.findViewById(id);
      if (ivListOpen == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = rootView.findViewById(id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PermListItemLayoutBinding((LinearLayout) rootView, ivIcon, ivListOpen, llList,
          rvList, tvDes, tvName, tvViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
