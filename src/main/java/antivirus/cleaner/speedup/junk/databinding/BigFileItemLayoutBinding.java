/*
 * Binds one row of big_file_item_layout: a LinearLayout root holding an icon FrameLayout, three
 * ImageViews and three TextViews. inflate creates the row, attaches it only on request, and passes
 * it to bind. bind resolves all seven children in a fixed order before building the object. Once
 * built, the instance gives code that fills the row a final field for each view, so the lookups
 * happen once per bind.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class BigFileItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivFun;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivVideoTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvItemSize;

  @NonNull
  public final TextView tvTitle;

  private BigFileItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull ImageView ivFun, @NonNull ImageView ivItemCheck, @NonNull ImageView ivVideoTips,
      @NonNull TextView tvContent, @NonNull TextView tvItemSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivFun = ivFun;
    this.ivItemCheck = ivItemCheck;
    this.ivVideoTips = ivVideoTips;
    this.tvContent = tvContent;
    this.tvItemSize = tvItemSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigFileItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigFileItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach, while parent still provides layout parameters. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.big_file_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigFileItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order fl_icon, iv_fun, iv_item_check, iv_video_tips, tv_content,
    // tv_item_size, tv_title. Each sets id first, so a break leaves id at the first missing view.
    // Example: if only iv_video_tips is absent, the first three succeed and the message names
    // iv_video_tips.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_fun;
      ImageView ivFun = rootView.findViewById(id);
      if (ivFun == null) {
        break missingId;
      }

      id = R.id.iv_item_check;
      ImageView ivItemCheck = rootView.findViewById(id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_video_tips;
      ImageView ivVideoTips = rootView.findViewById(id);
      if (ivVideoTips == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_item_size;
      TextView tvItemSize = rootView.findViewById(id);
      if (tvItemSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new BigFileItemLayoutBinding((LinearLayout) rootView, flIcon, ivFun, ivItemCheck,
          ivVideoTips, tvContent, tvItemSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
