/*
 * Gives typed access to main_item_list_layout. It checks the same five child IDs as the grid
 * binding, but under a LinearLayout root. inflate creates the tree and defers to bind, which
 * either returns a complete binding or throws a NullPointerException naming the first missing
 * child.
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
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class MainItemListLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivMainItem;

  public final ImageView ivRed;

  public final TextView tvListContent;

  public final TextView tvListTips;

  public final TextView tvListTitle;

  private MainItemListLayoutBinding(LinearLayout rootView, ImageView ivMainItem, ImageView ivRed,
      TextView tvListContent, TextView tvListTips, TextView tvListTitle) {
    this.rootView = rootView;
    this.ivMainItem = ivMainItem;
    this.ivRed = ivRed;
    this.tvListContent = tvListContent;
    this.tvListTips = tvListTips;
    this.tvListTitle = tvListTitle;
  }

  @NonNull
  public static MainItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_list_layout, parent, false);
    // If attachToParent is true, parent must be non-null. With a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // One shared error path serves every lookup. For example, if iv_red is absent, the block exits
    // with id equal to R.id.iv_red, and the three lookups after it never run.
    missingId: {
      id = R.id.iv_main_item;
      ImageView ivMainItem = rootView.findViewById(id);
      if (ivMainItem == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_list_content;
      TextView tvListContent = rootView.findViewById(id);
      if (tvListContent == null) {
        break missingId;
      }

      id = R.id.tv_list_tips;
      TextView tvListTips = rootView.findViewById(id);
      if (tvListTips == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      // The cast is not checked at compile time. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-ID error.
      return new MainItemListLayoutBinding((LinearLayout) rootView, ivMainItem, ivRed,
          tvListContent, tvListTips, tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same root that inflate added to its parent, if it added one.
    return rootView;
  }
}
