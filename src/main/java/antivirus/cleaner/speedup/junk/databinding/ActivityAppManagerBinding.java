/*
 * Binds the activity_app_manager layout: a FrameLayout root with five FrameLayout containers, a
 * back image, four text views and two plain View elements. inflate produces the tree and hands it
 * to bind, which looks up the twelve children by id in field order. The first absent id ends the
 * search with a NullPointerException naming it. Otherwise bind returns a binding holding every
 * child. The binding stores references to views in that tree, so changes made through its fields
 * act on the inflated views.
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

public final class ActivityAppManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Five fields share the FrameLayout type with the root, so only the id in bind decides which
   * container each one holds.
   */
  @NonNull
  public final FrameLayout flApksFile;

  @NonNull
  public final FrameLayout flAppManager;

  @NonNull
  public final FrameLayout flCleanVisible;

  @NonNull
  public final FrameLayout flPb;

  @NonNull
  public final FrameLayout flUninstall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvApksFiles;

  @NonNull
  public final TextView tvCleanSize;

  @NonNull
  public final TextView tvCleanUnit;

  @NonNull
  public final TextView tvUninstall;

  /**
   * Typed as plain View, so any widget class under view_apk_files or view_uninstall satisfies the
   * lookup.
   */
  @NonNull
  public final View viewApkFiles;

  @NonNull
  public final View viewUninstall;

  /**
   * Private. The twelve child parameters follow the field order, and bind's constructor call uses
   * the same order, where same-typed arguments could be swapped without a compile error.
   */
  private ActivityAppManagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flApksFile,
      @NonNull FrameLayout flAppManager, @NonNull FrameLayout flCleanVisible,
      @NonNull FrameLayout flPb, @NonNull FrameLayout flUninstall, @NonNull ImageView ivBack,
      @NonNull TextView tvApksFiles, @NonNull TextView tvCleanSize, @NonNull TextView tvCleanUnit,
      @NonNull TextView tvUninstall, @NonNull View viewApkFiles, @NonNull View viewUninstall) {
    this.rootView = rootView;
    this.flApksFile = flApksFile;
    this.flAppManager = flAppManager;
    this.flCleanVisible = flCleanVisible;
    this.flPb = flPb;
    this.flUninstall = flUninstall;
    this.ivBack = ivBack;
    this.tvApksFiles = tvApksFiles;
    this.tvCleanSize = tvCleanSize;
    this.tvCleanUnit = tvCleanUnit;
    this.tvUninstall = tvUninstall;
    this.viewApkFiles = viewApkFiles;
    this.viewUninstall = viewUninstall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout params here; attachment happens through addView so that bind
    // receives the FrameLayout root. attachToParent true with a null parent fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks to the throw with id still set. If every lookup through
    // tv_clean_size succeeds but tv_clean_unit is absent, the message names tv_clean_unit and the
    // last three ids are never searched.
    missingId: {
      id = R.id.fl_apks_file;
      FrameLayout flApksFile = rootView.findViewById(id);
      if (flApksFile == null) {
        break missingId;
      }

      id = R.id.fl_app_manager;
      FrameLayout flAppManager = rootView.findViewById(id);
      if (flAppManager == null) {
        break missingId;
      }

      id = R.id.fl_clean_visible;
      FrameLayout flCleanVisible = rootView.findViewById(id);
      if (flCleanVisible == null) {
        break missingId;
      }

      id = R.id.fl_pb;
      FrameLayout flPb = rootView.findViewById(id);
      if (flPb == null) {
        break missingId;
      }

      id = R.id.fl_uninstall;
      FrameLayout flUninstall = rootView.findViewById(id);
      if (flUninstall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_apks_files;
      TextView tvApksFiles = rootView.findViewById(id);
      if (tvApksFiles == null) {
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

      id = R.id.tv_uninstall;
      TextView tvUninstall = rootView.findViewById(id);
      if (tvUninstall == null) {
        break missingId;
      }

      id = R.id.view_apk_files;
      View viewApkFiles = rootView.findViewById(id);
      if (viewApkFiles == null) {
        break missingId;
      }

      id = R.id.view_uninstall;
      View viewUninstall = rootView.findViewById(id);
      if (viewUninstall == null) {
        break missingId;
      }

      return new ActivityAppManagerBinding((FrameLayout) rootView, flApksFile, flAppManager,
          flCleanVisible, flPb, flUninstall, ivBack, tvApksFiles, tvCleanSize, tvCleanUnit,
          tvUninstall, viewApkFiles, viewUninstall);
    }
    // getResourceName supplies the package-qualified name for the message. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
