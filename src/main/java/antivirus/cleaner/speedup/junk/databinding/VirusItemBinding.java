/*
 * Holds direct references to the views of the virus_item layout, a LinearLayout root with ten
 * required children including two buttons and a CardView. inflate builds the tree and hands it to
 * bind, which looks up each child by id in a fixed order and either returns a fully populated
 * binding or throws naming the first missing id. Callers then use the public final fields instead
 * of repeated findViewById calls.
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

public final class VirusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adviceTv;

  @NonNull
  public final ImageView appIconIv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final CardView cd1;

  @NonNull
  public final Button ignoreBtn;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final Button uninstallBtn;

  @NonNull
  public final TextView virusCategoryTv;

  @NonNull
  public final TextView virusDegreeTv;

  @NonNull
  public final TextView virusNameTv;

  private VirusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adviceTv,
      @NonNull ImageView appIconIv, @NonNull TextView appNameTv, @NonNull CardView cd1,
      @NonNull Button ignoreBtn, @NonNull TextView summaryTv, @NonNull Button uninstallBtn,
      @NonNull TextView virusCategoryTv, @NonNull TextView virusDegreeTv,
      @NonNull TextView virusNameTv) {
    this.rootView = rootView;
    this.adviceTv = adviceTv;
    this.appIconIv = appIconIv;
    this.appNameTv = appNameTv;
    this.cd1 = cd1;
    this.ignoreBtn = ignoreBtn;
    this.summaryTv = summaryTv;
    this.uninstallBtn = uninstallBtn;
    this.virusCategoryTv = virusCategoryTv;
    this.virusDegreeTv = virusDegreeTv;
    this.virusNameTv = virusNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params, and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the item's own root; parent, when given, still
    // sets its layout params.
    View root = inflater.inflate(R.layout.virus_item, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirusItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a break leaves the failing id here for the error
    // message.
    int id;
    // Any of the ten lookups failing jumps past the return to the throw; lookups stop at the first
    // miss.
    missingId: {
      id = R.id.advice_tv;
      TextView adviceTv = rootView.findViewById(id);
      if (adviceTv == null) {
        break missingId;
      }

      id = R.id.app_icon_iv;
      ImageView appIconIv = rootView.findViewById(id);
      if (appIconIv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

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

      id = R.id.summary_tv;
      TextView summaryTv = rootView.findViewById(id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.uninstall_btn;
      Button uninstallBtn = rootView.findViewById(id);
      if (uninstallBtn == null) {
        break missingId;
      }

      id = R.id.virus_category_tv;
      TextView virusCategoryTv = rootView.findViewById(id);
      if (virusCategoryTv == null) {
        break missingId;
      }

      id = R.id.virus_degree_tv;
      TextView virusDegreeTv = rootView.findViewById(id);
      if (virusDegreeTv == null) {
        break missingId;
      }

      id = R.id.virus_name_tv;
      TextView virusNameTv = rootView.findViewById(id);
      if (virusNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new VirusItemBinding((LinearLayout) rootView, adviceTv, appIconIv, appNameTv, cd1,
          ignoreBtn, summaryTv, uninstallBtn, virusCategoryTv, virusDegreeTv, virusNameTv);
    }
    // For example, if ignore_btn is missing, id holds R.id.ignore_btn, the four later lookups are
    // skipped, and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
