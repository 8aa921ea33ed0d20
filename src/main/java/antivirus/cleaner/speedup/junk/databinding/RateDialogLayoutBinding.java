/*
 * Gives typed access to the views of rate_dialog_layout, whose root is a FrameLayout. It holds
 * five FrameLayouts (ll_one to ll_five), five SVGAImageViews (sg_one to sg_five) and two
 * TextViews, tv_cancel and tv_confirm. Inflation always goes through bind, which requires all
 * twelve children and throws NullPointerException naming the first one it cannot find.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

import com.opensource.svgaplayer.SVGAImageView;

public final class RateDialogLayoutBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout and handed out by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five ll_ fields are all FrameLayouts. Because findViewById is generic, a view under one of
   * these ids that is not a FrameLayout makes bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout llFive;

  @NonNull
  public final FrameLayout llFour;

  @NonNull
  public final FrameLayout llOne;

  @NonNull
  public final FrameLayout llThree;

  @NonNull
  public final FrameLayout llTwo;

  /**
   * Likewise, the view under each sg_ id must be an SVGAImageView or a subclass for its assignment
   * in bind to succeed.
   */
  @NonNull
  public final SVGAImageView sgFive;

  @NonNull
  public final SVGAImageView sgFour;

  @NonNull
  public final SVGAImageView sgOne;

  @NonNull
  public final SVGAImageView sgThree;

  @NonNull
  public final SVGAImageView sgTwo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private RateDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llFive,
      @NonNull FrameLayout llFour, @NonNull FrameLayout llOne, @NonNull FrameLayout llThree,
      @NonNull FrameLayout llTwo, @NonNull SVGAImageView sgFive, @NonNull SVGAImageView sgFour,
      @NonNull SVGAImageView sgOne, @NonNull SVGAImageView sgThree, @NonNull SVGAImageView sgTwo,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.sgFive = sgFive;
    this.sgFour = sgFour;
    this.sgOne = sgOne;
    this.sgThree = sgThree;
    this.sgTwo = sgTwo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params, so the caller adds getRoot()
   * wherever it is needed.
   */
  @NonNull
  public static RateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout's FrameLayout
    // rather than parent. Parent still supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rate_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Lookups run in field-name order, not numeric order: ll_five, ll_four, ll_one, ll_three,
    // ll_two, then the sg_ views in the same order, then tv_cancel and tv_confirm. If both ll_two
    // and sg_one are missing, ll_two is reported because it is checked first.
    missingId: {
      id = R.id.ll_five;
      FrameLayout llFive = rootView.findViewById(id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      FrameLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      FrameLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      FrameLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      FrameLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.sg_five;
      SVGAImageView sgFive = rootView.findViewById(id);
      if (sgFive == null) {
        break missingId;
      }

      id = R.id.sg_four;
      SVGAImageView sgFour = rootView.findViewById(id);
      if (sgFour == null) {
        break missingId;
      }

      id = R.id.sg_one;
      SVGAImageView sgOne = rootView.findViewById(id);
      if (sgOne == null) {
        break missingId;
      }

      id = R.id.sg_three;
      SVGAImageView sgThree = rootView.findViewById(id);
      if (sgThree == null) {
        break missingId;
      }

      id = R.id.sg_two;
      SVGAImageView sgTwo = rootView.findViewById(id);
      if (sgTwo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new RateDialogLayoutBinding((FrameLayout) rootView, llFive, llFour, llOne, llThree,
          llTwo, sgFive, sgFour, sgOne, sgThree, sgTwo, tvCancel, tvConfirm);
    }
    // getResourceName turns the int id into a readable name such as package:id/tv_confirm for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
