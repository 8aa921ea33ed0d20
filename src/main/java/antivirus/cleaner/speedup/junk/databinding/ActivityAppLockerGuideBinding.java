/*
 * Binds the activity_app_locker_guide layout: a RelativeLayout root holding a back image, a top
 * LinearLayout, a FrameLayout named loading, a RecyclerView and two text views. inflate turns the
 * layout resource into a tree and passes it to bind. bind resolves the six children by id in field
 * order and throws a NullPointerException naming the first one absent. Otherwise it sets each
 * field once, after which it never changes.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class ActivityAppLockerGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout loading;

  /**
   * Only the view is bound here; a layout manager and an adapter still have to be set on it before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLockApp;

  @NonNull
  public final TextView tvResultTitle;

  private ActivityAppLockerGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull FrameLayout loading, @NonNull RecyclerView rvList,
      @NonNull TextView tvLockApp, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.loading = loading;
    this.rvList = rvList;
    this.tvLockApp = tvLockApp;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so the returned root is the RelativeLayout
    // itself, which bind requires. When given, parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_app_locker_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockerGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Example: a tree missing only rv_list passes the first three checks and breaks at the fourth.
    // The exception then names rv_list, and tv_lock_app and tv_result_title are not searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_lock_app;
      TextView tvLockApp = rootView.findViewById(id);
      if (tvLockApp == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a RelativeLayout, or this
      // cast throws a ClassCastException.
      return new ActivityAppLockerGuideBinding((RelativeLayout) rootView, ivBack, llTop, loading,
          rvList, tvLockApp, tvResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
