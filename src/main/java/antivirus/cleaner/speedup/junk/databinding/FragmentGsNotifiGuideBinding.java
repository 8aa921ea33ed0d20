/*
 * Looks up the back arrow, top bar, loading overlay, list and two text views of the
 * fragment_gs_notifi_guide layout and keeps them in one holder. inflate creates the view tree and
 * hands it to bind. bind checks the six ids in order and throws, naming the first one it cannot
 * find. getRoot hands back the RelativeLayout at the top of the tree.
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

public final class FragmentGsNotifiGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as a FrameLayout here, so the loading id must refer to a FrameLayout in this layout.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvProtectApp;

  @NonNull
  public final TextView tvResultTitle;

  private FragmentGsNotifiGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull FrameLayout loading, @NonNull RecyclerView rvList,
      @NonNull TextView tvProtectApp, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.loading = loading;
    this.rvList = rvList;
    this.tvProtectApp = tvProtectApp;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGsNotifiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGsNotifiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params. A true attachToParent then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gs_notifi_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGsNotifiGuideBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception after a break reports the right id.
    int id;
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

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_protect_app;
      TextView tvProtectApp = rootView.findViewById(id);
      if (tvProtectApp == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Constructed only when all six lookups succeed, and the root must be a RelativeLayout for
      // the cast.
      return new FragmentGsNotifiGuideBinding((RelativeLayout) rootView, ivBack, llTop, loading,
          rvList, tvProtectApp, tvResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the id's resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
