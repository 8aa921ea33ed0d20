/*
 * Finds the boost screen's views once and keeps them in final fields, built through inflate or
 * directly through bind. Four child views are looked up in order, and the first one missing aborts
 * with an exception. The root itself fills one more field, so getRoot and flJunkAct return the
 * same FrameLayout.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class ActivityBoostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBoost;

  @NonNull
  public final FrameLayout flJunkAct;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBoostError;

  @NonNull
  public final LinearLayout llBoostTop;

  private ActivityBoostBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBoost,
      @NonNull FrameLayout flJunkAct, @NonNull ImageView ivBack, @NonNull ImageView ivBoostError,
      @NonNull LinearLayout llBoostTop) {
    this.rootView = rootView;
    this.flBoost = flBoost;
    this.flJunkAct = flJunkAct;
    this.ivBack = ivBack;
    this.ivBoostError = ivBoostError;
    this.llBoostTop = llBoostTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is attached only by the optional addView below; a
    // null parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.activity_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoostBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id still in id.
    int id;
    // fl_junk_act is never searched for, so its absence cannot cause the exception; only fl_boost,
    // iv_back, iv_boost_error and ll_boost_top can.
    missingId: {
      id = R.id.fl_boost;
      FrameLayout flBoost = rootView.findViewById(id);
      if (flBoost == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_boost_error;
      ImageView ivBoostError = rootView.findViewById(id);
      if (ivBoostError == null) {
        break missingId;
      }

      id = R.id.ll_boost_top;
      LinearLayout llBoostTop = rootView.findViewById(id);
      if (llBoostTop == null) {
        break missingId;
      }

      // The root view itself is fl_junk_act.
      return new ActivityBoostBinding((FrameLayout) rootView, flBoost, (FrameLayout) rootView,
          ivBack, ivBoostError, llBoostTop);
    }
    // Runs only after a break, with id naming the first view missing in the order above; the
    // message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
