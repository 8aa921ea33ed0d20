/*
 * Binds one row of app_manager_item_layout: a RelativeLayout root with two ImageViews and three
 * TextViews, each looked up by ID. inflate creates the row, adds it to a parent if asked, and
 * hands it to bind. bind finds every child in a fixed order and fails on the first one that is
 * absent. The object then keeps the row's views, so code that fills the row can set the icon,
 * check mark, name, usage and size text without repeated lookups.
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

public final class AppManagerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppUsed;

  @NonNull
  public final TextView tvItemSize;

  private AppManagerItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivItemCheck, @NonNull TextView tvAppName, @NonNull TextView tvAppUsed,
      @NonNull TextView tvItemSize) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivItemCheck = ivItemCheck;
    this.tvAppName = tvAppName;
    this.tvAppUsed = tvAppUsed;
    this.tvItemSize = tvItemSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppManagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppManagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach, but parent still supplies layout parameters. The
    // addView below attaches only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.app_manager_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppManagerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, iv_icon through tv_item_size. If both iv_icon and tv_app_name
    // were absent, only iv_icon would be reported, because the first break ends the search.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_check;
      ImageView ivItemCheck = rootView.findViewById(id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_used;
      TextView tvAppUsed = rootView.findViewById(id);
      if (tvAppUsed == null) {
        break missingId;
      }

      id = R.id.tv_item_size;
      TextView tvItemSize = rootView.findViewById(id);
      if (tvItemSize == null) {
        break missingId;
      }

      return new AppManagerItemLayoutBinding((RelativeLayout) rootView, ivIcon, ivItemCheck,
          tvAppName, tvAppUsed, tvItemSize);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
