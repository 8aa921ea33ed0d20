/*
 * Gives typed access to the views of set_item_layout: a RelativeLayout root holding two
 * ImageViews, iv_div and iv_icon, and a TextView, tv_title. inflate inflates the layout and calls
 * bind. bind builds the instance only when all three ids resolve and otherwise throws
 * NullPointerException naming the first one missing.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class SetItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDiv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private SetItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDiv,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDiv = ivDiv;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it, so
    // bind receives the RelativeLayout root itself. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.set_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetItemLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // The lookup order is iv_div, iv_icon, tv_title. For example, a layout lacking only tv_title
    // gives a message naming package:id/tv_title.
    missingId: {
      id = R.id.iv_div;
      ImageView ivDiv = rootView.findViewById(id);
      if (ivDiv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SetItemLayoutBinding((RelativeLayout) rootView, ivDiv, ivIcon, tvTitle);
    }
    // Resources.getResourceName resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
