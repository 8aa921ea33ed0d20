/*
 * Holds typed references to five child views of a LinearLayout-rooted layout: two image views, a
 * LinearLayout row and two text views. inflate builds the tree without attaching, adds it to the
 * parent when asked, and passes it to bind. bind checks the five ids in a fixed order and returns
 * a binding only when all exist; otherwise it throws with the first missing id's resource name.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class NotiGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotiFunBattery;

  @NonNull
  public final ImageView ivNotiFunHor;

  @NonNull
  public final LinearLayout llNotiHor;

  @NonNull
  public final TextView tvNotiFunContent;

  @NonNull
  public final TextView tvNotiFunHor;

  /**
   * Private; only bind constructs an instance, after all five lookups succeed.
   */
  private NotiGeneralBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotiFunBattery,
      @NonNull ImageView ivNotiFunHor, @NonNull LinearLayout llNotiHor,
      @NonNull TextView tvNotiFunContent, @NonNull TextView tvNotiFunHor) {
    this.rootView = rootView;
    this.ivNotiFunBattery = ivNotiFunBattery;
    this.ivNotiFunHor = ivNotiFunHor;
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
  public static NotiGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the return value the layout root. A true argument needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.noti_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that failed.
    missingId: {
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

      id = R.id.ll_noti_hor;
      // Unlike NotiCenterFullRemoveBinding, this layout must declare ll_noti_hor as a
      // LinearLayout; a different class there throws ClassCastException on assignment.
      LinearLayout llNotiHor = rootView.findViewById(id);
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

      return new NotiGeneralBinding((LinearLayout) rootView, ivNotiFunBattery, ivNotiFunHor,
          llNotiHor, tvNotiFunContent, tvNotiFunHor);
    }
    // For a missing tv_noti_fun_content the message ends with id/tv_noti_fun_content, and
    // tv_noti_fun_hor is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
