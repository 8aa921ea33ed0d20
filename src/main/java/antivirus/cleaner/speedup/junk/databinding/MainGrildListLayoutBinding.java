/*
 * Wraps an inflated main_grild_list_layout tree in typed fields so callers skip repeated ID
 * lookups. Both inflate overloads create the tree and pass its root to bind. bind finds five
 * required children, stops at the first one that is missing, and builds the binding around the
 * FrameLayout root. Only bind calls the private constructor, so a returned binding has every field
 * set. A missing child raises a NullPointerException that names its resource.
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

public final class MainGrildListLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivMainItem;

  public final ImageView ivRed;

  public final TextView tvListContent;

  public final TextView tvListTips;

  public final TextView tvListTitle;

  private MainGrildListLayoutBinding(FrameLayout rootView, ImageView ivMainItem, ImageView ivRed,
      TextView tvListContent, TextView tvListTips, TextView tvListTitle) {
    this.rootView = rootView;
    this.ivMainItem = ivMainItem;
    this.ivRed = ivRed;
    this.tvListContent = tvListContent;
    this.tvListTips = tvListTips;
    this.tvListTitle = tvListTitle;
  }

  @NonNull
  public static MainGrildListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGrildListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, even when attaching, so parent only supplies layout params for the
    // root. The explicit addView below does the attaching, and bind sees the same detached root
    // either way.
    View root = inflater.inflate(R.layout.main_grild_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGrildListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. Only a full match reaches the return inside the block.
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

      // The cast assumes the layout's root is a FrameLayout. A view of another type passed to bind
      // throws ClassCastException here, even after every child was found.
      return new MainGrildListLayoutBinding((FrameLayout) rootView, ivMainItem, ivRed,
          tvListContent, tvListTips, tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
