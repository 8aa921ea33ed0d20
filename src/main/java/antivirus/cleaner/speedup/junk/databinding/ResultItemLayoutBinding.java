/*
 * Gives typed access to the views of result_item_layout, whose root is a FrameLayout. It holds an
 * ImageView, a RelativeLayout, two TextViews and one MyTextView from the base view package.
 * inflate creates the layout and passes it to bind, which checks all five ids in order. bind
 * either builds the instance or throws NullPointerException naming the first missing id.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;
import antivirus.allatix.ram.cleaner.base.view.MyTextView;

public final class ResultItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final TextView tvFun;

  /**
   * Typed as MyTextView, so the view with id tv_tips must be that class or a subclass. A plain
   * TextView there makes bind fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyTextView tvTips;

  @NonNull
  public final TextView tvWallTips;

  private ResultItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSrc,
      @NonNull RelativeLayout rlOther, @NonNull TextView tvFun, @NonNull MyTextView tvTips,
      @NonNull TextView tvWallTips) {
    this.rootView = rootView;
    this.ivSrc = ivSrc;
    this.rlOther = rlOther;
    this.tvFun = tvFun;
    this.tvTips = tvTips;
    this.tvWallTips = tvWallTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below does the attaching, so bind
    // gets the FrameLayout root; it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.result_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // For example, with iv_src and rl_other present but tv_fun absent, id is left at R.id.tv_fun.
    // In that case tv_tips and tv_wall_tips are never looked up.
    missingId: {
      id = R.id.iv_src;
      ImageView ivSrc = rootView.findViewById(id);
      if (ivSrc == null) {
        break missingId;
      }

      id = R.id.rl_other;
      RelativeLayout rlOther = rootView.findViewById(id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.tv_fun;
      TextView tvFun = rootView.findViewById(id);
      if (tvFun == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      MyTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wall_tips;
      TextView tvWallTips = rootView.findViewById(id);
      if (tvWallTips == null) {
        break missingId;
      }

      return new ResultItemLayoutBinding((FrameLayout) rootView, ivSrc, rlOther, tvFun, tvTips,
          tvWallTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
