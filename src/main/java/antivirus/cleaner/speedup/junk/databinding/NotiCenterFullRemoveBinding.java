/*
 * Holds typed references to nine child views of a LinearLayout-rooted panel, mixing containers,
 * image views and text views. inflate builds the tree without attaching, adds it to the parent
 * when asked, and passes it to bind, which can also be used on a tree inflated elsewhere. bind
 * checks the nine ids in a fixed order. It either returns a binding holding all of them or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class NotiCenterFullRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClean;

  @NonNull
  public final TextView goBgClean;

  @NonNull
  public final TextView goClean;

  @NonNull
  public final ImageView ivNotiFunBattery;

  @NonNull
  public final ImageView ivNotiFunHor;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final RelativeLayout llNotiHor;

  @NonNull
  public final TextView tvNotiFunContent;

  @NonNull
  public final TextView tvNotiFunHor;

  /**
   * Only bind calls this, so every argument is a view that was found.
   */
  private NotiCenterFullRemoveBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClean,
      @NonNull TextView goBgClean, @NonNull TextView goClean, @NonNull ImageView ivNotiFunBattery,
      @NonNull ImageView ivNotiFunHor, @NonNull LinearLayout llIcon,
      @NonNull RelativeLayout llNotiHor, @NonNull TextView tvNotiFunContent,
      @NonNull TextView tvNotiFunHor) {
    this.rootView = rootView;
    this.flClean = flClean;
    this.goBgClean = goBgClean;
    this.goClean = goClean;
    this.ivNotiFunBattery = ivNotiFunBattery;
    this.ivNotiFunHor = ivNotiFunHor;
    this.llIcon = llIcon;
    this.llNotiHor = llNotiHor;
    this.tvNotiFunContent = tvNotiFunContent;
    this.tvNotiFunHor = tvNotiFunHor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiCenterFullRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiCenterFullRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the returned view is always the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.noti_center_full_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiCenterFullRemoveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path below, with id still set to the id that failed.
    missingId: {
      id = R.id.flClean;
      // The assignment casts the found view to the local's type. A view of another class under
      // this id throws ClassCastException rather than being reported as missing.
      FrameLayout flClean = rootView.findViewById(id);
      if (flClean == null) {
        break missingId;
      }

      id = R.id.goBgClean;
      TextView goBgClean = rootView.findViewById(id);
      if (goBgClean == null) {
        break missingId;
      }

      id = R.id.goClean;
      TextView goClean = rootView.findViewById(id);
      if (goClean == null) {
        break missingId;
      }

      id = R.id.iv_noti_fun_battery;
      ImageView ivNotiFunBattery = rootView.findViewById(id);
      if (ivNotiFunBattery == null) {
        break missingId;
      }

      id = R.id.iv_noti_fun_hor;
      ImageView ivNotiFunHor = rootView.findViewById(id);
      if (ivNotiFunHor == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_noti_hor;
      // ll_noti_hor must be a RelativeLayout in this layout, while NotiGeneralBinding expects a
      // LinearLayout under the same id.
      RelativeLayout llNotiHor = rootView.findViewById(id);
      if (llNotiHor == null) {
        break missingId;
      }

      id = R.id.tv_noti_fun_content;
      TextView tvNotiFunContent = rootView.findViewById(id);
      if (tvNotiFunContent == null) {
        break missingId;
      }

      id = R.id.tv_noti_fun_hor;
      TextView tvNotiFunHor = rootView.findViewById(id);
      if (tvNotiFunHor == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new NotiCenterFullRemoveBinding((LinearLayout) rootView, flClean, goBgClean, goClean,
          ivNotiFunBattery, ivNotiFunHor, llIcon, llNotiHor, tvNotiFunContent, tvNotiFunHor);
    }
    // If, say, goClean is absent, id is R.id.goClean and the message ends with id/goClean. flClean
    // and goBgClean, though found, are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
