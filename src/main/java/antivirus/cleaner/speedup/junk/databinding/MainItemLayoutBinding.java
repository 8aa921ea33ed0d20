/*
 * Wraps an inflated main_item_layout tree in typed fields. inflate hands the new root to bind.
 * bind looks up four required children by ID, uses the LinearLayout root itself as llItemList, and
 * only then calls the private constructor. A missing child ends binding with a
 * NullPointerException naming that resource.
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

public final class MainItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivMainItem;

  public final FrameLayout llItem;

  /**
   * This holds the same object as rootView, because bind assigns the root to both.
   */
  public final LinearLayout llItemList;

  public final TextView tvMainItem;

  public final TextView tvMainTips;

  private MainItemLayoutBinding(LinearLayout rootView, ImageView ivMainItem, FrameLayout llItem,
      LinearLayout llItemList, TextView tvMainItem, TextView tvMainTips) {
    this.rootView = rootView;
    this.ivMainItem = ivMainItem;
    this.llItem = llItem;
    this.llItemList = llItemList;
    this.tvMainItem = tvMainItem;
    this.tvMainTips = tvMainTips;
  }

  @NonNull
  public static MainItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params. addView does the attaching,
    // so bind works on the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.main_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_main_item;
      ImageView ivMainItem = rootView.findViewById(id);
      if (ivMainItem == null) {
        break missingId;
      }

      id = R.id.ll_item;
      FrameLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      // The list container is the root itself. It needs no lookup, can never be missing, and
      // leaves id unchanged.
      LinearLayout llItemList = (LinearLayout) rootView;

      id = R.id.tv_main_item;
      TextView tvMainItem = rootView.findViewById(id);
      if (tvMainItem == null) {
        break missingId;
      }

      id = R.id.tv_main_tips;
      TextView tvMainTips = rootView.findViewById(id);
      if (tvMainTips == null) {
        break missingId;
      }

      return new MainItemLayoutBinding((LinearLayout) rootView, ivMainItem, llItem, llItemList,
          tvMainItem, tvMainTips);
    }
    // This runs only after a failed lookup. getResourceName turns the numeric ID held in id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
