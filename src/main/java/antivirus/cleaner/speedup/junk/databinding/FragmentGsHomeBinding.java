/*
 * Collects the ten views of the fragment_gs_home layout, among them the top and bottom mask
 * frames, the speed switch, the scroll view and a SpeedupView, so a screen can use them as fields
 * instead of looking up ids. inflate builds the tree and passes it to bind. bind resolves each id
 * in a fixed order inside a labelled block. It either returns the filled holder, or leaves the
 * block on the first miss and throws.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;
import antivirus.junkfile.ram.cleaner.game.view.SpeedupView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentGsHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMaskBottom;

  @NonNull
  public final FrameLayout flMaskTop;

  @NonNull
  public final FrameLayout flPro;

  @NonNull
  public final SwitchMaterial gsSpeedSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView speedUpTips;

  @NonNull
  public final SpeedupView speedupView;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Only bind calls this constructor, after every view has been found.
   */
  private FragmentGsHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMaskBottom,
      @NonNull FrameLayout flMaskTop, @NonNull FrameLayout flPro,
      @NonNull SwitchMaterial gsSpeedSwitch, @NonNull ImageView ivBack, @NonNull LinearLayout ll,
      @NonNull ScrollView scrollView, @NonNull TextView speedUpTips,
      @NonNull SpeedupView speedupView, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.flMaskBottom = flMaskBottom;
    this.flMaskTop = flMaskTop;
    this.flPro = flPro;
    this.gsSpeedSwitch = gsSpeedSwitch;
    this.ivBack = ivBack;
    this.ll = ll;
    this.scrollView = scrollView;
    this.speedUpTips = speedUpTips;
    this.speedupView = speedupView;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params derived from the
    // parent. When attachToParent is true, the parent must not be null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_gs_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGsHomeBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break the value names the missing view. For
    // example, if speed_up_tips is absent, the first seven lookups succeed and the message reports
    // that id.
    int id;
    missingId: {
      id = R.id.fl_mask_bottom;
      FrameLayout flMaskBottom = rootView.findViewById(id);
      if (flMaskBottom == null) {
        break missingId;
      }

      id = R.id.fl_mask_top;
      FrameLayout flMaskTop = rootView.findViewById(id);
      if (flMaskTop == null) {
        break missingId;
      }

      id = R.id.fl_pro;
      FrameLayout flPro = rootView.findViewById(id);
      if (flPro == null) {
        break missingId;
      }

      id = R.id.gs_speed_switch;
      SwitchMaterial gsSpeedSwitch = rootView.findViewById(id);
      if (gsSpeedSwitch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speed_up_tips;
      TextView speedUpTips = rootView.findViewById(id);
      if (speedUpTips == null) {
        break missingId;
      }

      id = R.id.speedup_view;
      SpeedupView speedupView = rootView.findViewById(id);
      if (speedupView == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here rather
      // than in the lookups.
      return new FragmentGsHomeBinding((RelativeLayout) rootView, flMaskBottom, flMaskTop, flPro,
          gsSpeedSwitch, ivBack, ll, scrollView, speedUpTips, speedupView, tvResultTitle);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
