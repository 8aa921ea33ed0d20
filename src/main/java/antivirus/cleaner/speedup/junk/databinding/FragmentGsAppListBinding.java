/*
 * Finds and holds the add button, back arrow, loading indicator, list and title views of the
 * fragment_gs_app_list layout, without data binding. inflate builds the view tree and hands it to
 * bind. bind looks up each required id in turn and constructs the holder only once all five views
 * are present. getRoot returns the RelativeLayout at the top of the tree.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class FragmentGsAppListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvResultTitle;

  private FragmentGsAppListBinding(@NonNull RelativeLayout rootView, @NonNull Button addBtn,
      @NonNull ImageView ivBack, @NonNull ContentLoadingProgressBar loading,
      @NonNull RecyclerView rv, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rv = rv;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGsAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGsAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent provide layout params. Attaching is done
    // separately, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gs_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGsAppListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path can name the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.add_btn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentGsAppListBinding((RelativeLayout) rootView, addBtn, ivBack, loading, rv,
          tvResultTitle);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
