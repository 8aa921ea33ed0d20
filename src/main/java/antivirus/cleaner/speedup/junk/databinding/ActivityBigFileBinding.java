/*
 * Looks up the views of the big-file screen layout once and holds them in final fields, so callers
 * reach each view without searching again. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind checks nine child views in a fixed order and throws on the first one it cannot find.
 * Only after all nine are found does it call the private constructor, so a built binding never
 * holds a null view.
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

public final class ActivityBigFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCleanVisible;

  @NonNull
  public final FrameLayout flNoFiles;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llJunkTop;

  @NonNull
  public final RelativeLayout rlHaveFiles;

  @NonNull
  public final RecyclerView rvBigFile;

  @NonNull
  public final TextView tvBigClean;

  @NonNull
  public final TextView tvCleanSize;

  @NonNull
  public final TextView tvCleanUnit;

  private ActivityBigFileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCleanVisible, @NonNull FrameLayout flNoFiles,
      @NonNull ImageView ivBack, @NonNull LinearLayout llJunkTop,
      @NonNull RelativeLayout rlHaveFiles, @NonNull RecyclerView rvBigFile,
      @NonNull TextView tvBigClean, @NonNull TextView tvCleanSize, @NonNull TextView tvCleanUnit) {
    this.rootView = rootView;
    this.flCleanVisible = flCleanVisible;
    this.flNoFiles = flNoFiles;
    this.ivBack = ivBack;
    this.llJunkTop = llJunkTop;
    this.rlHaveFiles = rlHaveFiles;
    this.rvBigFile = rvBigFile;
    this.tvBigClean = tvBigClean;
    this.tvCleanSize = tvCleanSize;
    this.tvCleanUnit = tvCleanUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, though a non-null parent still lets the inflater build layout
    // parameters from it; attaching is done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_big_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigFileBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.fl_clean_visible;
      FrameLayout flCleanVisible = rootView.findViewById(id);
      if (flCleanVisible == null) {
        break missingId;
      }

      id = R.id.fl_no_files;
      FrameLayout flNoFiles = rootView.findViewById(id);
      if (flNoFiles == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_junk_top;
      LinearLayout llJunkTop = rootView.findViewById(id);
      if (llJunkTop == null) {
        break missingId;
      }

      id = R.id.rl_have_files;
      RelativeLayout rlHaveFiles = rootView.findViewById(id);
      if (rlHaveFiles == null) {
        break missingId;
      }

      id = R.id.rv_big_file;
      RecyclerView rvBigFile = rootView.findViewById(id);
      if (rvBigFile == null) {
        break missingId;
      }

      id = R.id.tv_big_clean;
      TextView tvBigClean = rootView.findViewById(id);
      if (tvBigClean == null) {
        break missingId;
      }

      id = R.id.tv_clean_size;
      TextView tvCleanSize = rootView.findViewById(id);
      if (tvCleanSize == null) {
        break missingId;
      }

      id = R.id.tv_clean_unit;
      TextView tvCleanUnit = rootView.findViewById(id);
      if (tvCleanUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityBigFileBinding((FrameLayout) rootView, flCleanVisible, flNoFiles, ivBack,
          llJunkTop, rlHaveFiles, rvBigFile, tvBigClean, tvCleanSize, tvCleanUnit);
    }
    // Reached only through a break, so id names the first view that findViewById returned null
    // for; for example, if iv_back is absent, fl_clean_visible and fl_no_files were found and the
    // message names iv_back's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
