/*
 * Holds typed references to the views of the activity_image layout so callers can reach each child
 * without searching the tree again. The inflate methods build the layout, optionally attach it to
 * a parent, and then pass the root to bind. bind looks up each required child by ID and builds the
 * binding only when every lookup succeeds; otherwise it throws, naming the first ID it could not
 * find. The root must be a RelativeLayout, because bind casts it to one and getRoot returns it as
 * that type.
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

public final class ActivityImageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view given to bind; exposed through getRoot rather
   * than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final FrameLayout flCleanVisible;

  @NonNull
  public final FrameLayout flNoFiles;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llScanned;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlHaveFiles;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAllCheckSize;

  @NonNull
  public final TextView tvAllFiles;

  @NonNull
  public final TextView tvCleanSize;

  @NonNull
  public final TextView tvCleanUnit;

  @NonNull
  public final TextView tvImageClean;

  private ActivityImageBinding(@NonNull RelativeLayout rootView, @NonNull View div,
      @NonNull FrameLayout flCleanVisible, @NonNull FrameLayout flNoFiles,
      @NonNull ImageView ivAllCheck, @NonNull ImageView ivBack, @NonNull LinearLayout llScanned,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlHaveFiles,
      @NonNull RecyclerView rvImage, @NonNull TextView tvAllCheckSize, @NonNull TextView tvAllFiles,
      @NonNull TextView tvCleanSize, @NonNull TextView tvCleanUnit,
      @NonNull TextView tvImageClean) {
    this.rootView = rootView;
    this.div = div;
    this.flCleanVisible = flCleanVisible;
    this.flNoFiles = flNoFiles;
    this.ivAllCheck = ivAllCheck;
    this.ivBack = ivBack;
    this.llScanned = llScanned;
    this.llTop = llTop;
    this.rlAll = rlAll;
    this.rlHaveFiles = rlHaveFiles;
    this.rvImage = rvImage;
    this.tvAllCheckSize = tvAllCheckSize;
    this.tvAllFiles = tvAllFiles;
    this.tvCleanSize = tvCleanSize;
    this.tvCleanUnit = tvCleanUnit;
    this.tvImageClean = tvImageClean;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add or set the returned
   * root itself.
   */
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet a non-null parent still lets it build layout
    // params for the root; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error message can name the view
    // that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the exception code after the block, and only
    // a full set of views reaches the return inside it.
    missingId: {
      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.fl_clean_visible;
      // If a view with this ID exists but is another type, the cast throws ClassCastException
      // instead of reaching the missing-ID path.
      FrameLayout flCleanVisible = (FrameLayout) rootView.findViewById(id);
      if (flCleanVisible == null) {
        break missingId;
      }

      id = R.id.fl_noFiles;
      FrameLayout flNoFiles = (FrameLayout) rootView.findViewById(id);
      if (flNoFiles == null) {
        break missingId;
      }

      id = R.id.iv_all_check;
      ImageView ivAllCheck = (ImageView) rootView.findViewById(id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_scanned;
      LinearLayout llScanned = (LinearLayout) rootView.findViewById(id);
      if (llScanned == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = (RelativeLayout) rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_have_files;
      RelativeLayout rlHaveFiles = (RelativeLayout) rootView.findViewById(id);
      if (rlHaveFiles == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = (RecyclerView) rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_all_check_size;
      TextView tvAllCheckSize = (TextView) rootView.findViewById(id);
      if (tvAllCheckSize == null) {
        break missingId;
      }

      id = R.id.tv_all_files;
      TextView tvAllFiles = (TextView) rootView.findViewById(id);
      if (tvAllFiles == null) {
        break missingId;
      }

      id = R.id.tv_clean_size;
      TextView tvCleanSize = (TextView) rootView.findViewById(id);
      if (tvCleanSize == null) {
        break missingId;
      }

      id = R.id.tv_clean_unit;
      TextView tvCleanUnit = (TextView) rootView.findViewById(id);
      if (tvCleanUnit == null) {
        break missingId;
      }

      id = R.id.tv_image_clean;
      TextView tvImageClean = (TextView) rootView.findViewById(id);
      if (tvImageClean == null) {
        break missingId;
      }

      // The root cast means a layout whose top view is not a RelativeLayout fails here, after all
      // children were found.
      return new ActivityImageBinding((RelativeLayout) rootView, div, flCleanVisible, flNoFiles,
          ivAllCheck, ivBack, llScanned, llTop, rlAll, rlHaveFiles, rvImage, tvAllCheckSize,
          tvAllFiles, tvCleanSize, tvCleanUnit, tvImageClean);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so callers see the same exception type for any missing
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
