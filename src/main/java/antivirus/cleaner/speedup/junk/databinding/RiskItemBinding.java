/*
 * Gives typed access to the views of the risk_item layout, whose root is a LinearLayout holding a
 * CardView, two Buttons, three TextViews and an ImageView. Callers get an instance from inflate or
 * bind, and inflate inflates the layout and delegates to bind. bind finds every child by id in a
 * fixed order and either builds the binding or throws NullPointerException naming the first id
 * that is absent. The fields are final and public, so callers reach the views directly.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class RiskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CardView with id cd1; like every child field, it is non-null once bind returns.
   */
  @NonNull
  public final CardView cd1;

  /**
   * ignore_btn and restore_btn are both Buttons, and bind looks up ignore_btn first.
   */
  @NonNull
  public final Button ignoreBtn;

  @NonNull
  public final Button restoreBtn;

  @NonNull
  public final TextView riskContentTv;

  @NonNull
  public final ImageView riskIconIv;

  @NonNull
  public final TextView riskTipsTv;

  @NonNull
  public final TextView riskTitleTv;

  private RiskItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cd1,
      @NonNull Button ignoreBtn, @NonNull Button restoreBtn, @NonNull TextView riskContentTv,
      @NonNull ImageView riskIconIv, @NonNull TextView riskTipsTv, @NonNull TextView riskTitleTv) {
    this.rootView = rootView;
    this.cd1 = cd1;
    this.ignoreBtn = ignoreBtn;
    this.restoreBtn = restoreBtn;
    this.riskContentTv = riskContentTv;
    this.riskIconIv = riskIconIv;
    this.riskTipsTv = riskTipsTv;
    this.riskTitleTv = riskTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot().
   */
  @NonNull
  public static RiskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, which keeps the returned view the LinearLayout root;
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.risk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // The lookup order is cd1, ignore_btn, restore_btn, risk_content_tv, risk_icon_iv,
    // risk_tips_tv, risk_title_tv. If cd1 is missing, nothing else is looked up and the message
    // names cd1.
    missingId: {
      id = R.id.cd1;
      CardView cd1 = rootView.findViewById(id);
      if (cd1 == null) {
        break missingId;
      }

      id = R.id.ignore_btn;
      Button ignoreBtn = rootView.findViewById(id);
      if (ignoreBtn == null) {
        break missingId;
      }

      id = R.id.restore_btn;
      Button restoreBtn = rootView.findViewById(id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.risk_content_tv;
      TextView riskContentTv = rootView.findViewById(id);
      if (riskContentTv == null) {
        break missingId;
      }

      id = R.id.risk_icon_iv;
      ImageView riskIconIv = rootView.findViewById(id);
      if (riskIconIv == null) {
        break missingId;
      }

      id = R.id.risk_tips_tv;
      TextView riskTipsTv = rootView.findViewById(id);
      if (riskTipsTv == null) {
        break missingId;
      }

      id = R.id.risk_title_tv;
      TextView riskTitleTv = rootView.findViewById(id);
      if (riskTitleTv == null) {
        break missingId;
      }

      return new RiskItemBinding((LinearLayout) rootView, cd1, ignoreBtn, restoreBtn,
          riskContentTv, riskIconIv, riskTipsTv, riskTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
