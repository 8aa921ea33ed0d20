/*
 * Wraps the top_head_layout view tree so callers reach its views through fields instead of their
 * own findViewById calls. inflate builds the tree from the layout resource and hands it to bind,
 * which looks up each required child by id and passes the results to the private constructor.
 * getRoot returns the outer FrameLayout, which is also exposed as resultContainer. A missing child
 * makes bind throw rather than return a partial binding, so every field of a returned instance is
 * non-null.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

import com.opensource.svgaplayer.SVGAImageView;

public final class TopHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout flResultAd;

  @NonNull
  public final ImageView ivResultTips;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final SVGAImageView sgNativeLoading;

  @NonNull
  public final TextView tvReplaceWifi;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final TextView tvResultTopTips;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiStat;

  private TopHeadLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAd,
      @NonNull LinearLayout flResultAd, @NonNull ImageView ivResultTips,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llWifi,
      @NonNull FrameLayout resultContainer, @NonNull SVGAImageView sgNativeLoading,
      @NonNull TextView tvReplaceWifi, @NonNull TextView tvResultTips,
      @NonNull TextView tvResultTopTips, @NonNull TextView tvWifiName, @NonNull TextView tvWifiStat) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.flResultAd = flResultAd;
    this.ivResultTips = ivResultTips;
    this.llResult = llResult;
    this.llWifi = llWifi;
    this.resultContainer = resultContainer;
    this.sgNativeLoading = sgNativeLoading;
    this.tvReplaceWifi = tvReplaceWifi;
    this.tvResultTips = tvResultTips;
    this.tvResultTopTips = tvResultTopTips;
    this.tvWifiName = tvWifiName;
    this.tvWifiStat = tvWifiStat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params and nothing is added, so the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout's own root
    // rather than the parent; parent, when given, still supplies layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.top_head_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopHeadLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the rest; reaching
    // the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_result_ad;
      LinearLayout flResultAd = rootView.findViewById(id);
      if (flResultAd == null) {
        break missingId;
      }

      id = R.id.iv_result_tips;
      ImageView ivResultTips = rootView.findViewById(id);
      if (ivResultTips == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = rootView.findViewById(id);
      if (llWifi == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the result container, and the cast throws
      // ClassCastException if the root is not a FrameLayout, before any later ids are checked.
      FrameLayout resultContainer = (FrameLayout) rootView;

      id = R.id.sg_native_loading;
      SVGAImageView sgNativeLoading = rootView.findViewById(id);
      if (sgNativeLoading == null) {
        break missingId;
      }

      id = R.id.tv_replace_wifi;
      TextView tvReplaceWifi = rootView.findViewById(id);
      if (tvReplaceWifi == null) {
        break missingId;
      }

      id = R.id.tv_result_tips;
      TextView tvResultTips = rootView.findViewById(id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tv_result_top_tips;
      TextView tvResultTopTips = rootView.findViewById(id);
      if (tvResultTopTips == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_stat;
      TextView tvWifiStat = rootView.findViewById(id);
      if (tvWifiStat == null) {
        break missingId;
      }

      return new TopHeadLayoutBinding((FrameLayout) rootView, flAd, flResultAd, ivResultTips,
          llResult, llWifi, resultContainer, sgNativeLoading, tvReplaceWifi, tvResultTips,
          tvResultTopTips, tvWifiName, tvWifiStat);
    }
    // For example, if tv_wifi_stat is absent, id still holds R.id.tv_wifi_stat and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
