/*
 * Binds the native_ad_pangle tree, rooted at a RelativeLayout, to nine typed fields. The main
 * image uses the ad adapter library's MediaView class. bind checks the children in field order.
 * One ID, tt_ad_logo, comes from the adapter library's R class instead of the app's, so the layout
 * must contain a view carrying that library ID. A missing child raises a NullPointerException
 * naming its resource.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

import com.bytedance.sdk.openadsdk.adapter.MediaView;

public final class NativeAdPangleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnNativeCreative;

  public final ImageView ivNativeIcon;

  public final RelativeLayout llIcon;

  /**
   * This is the com.bytedance adapter MediaView, not the Google or com.facebook.ads class of the
   * same name.
   */
  public final MediaView nativeMainImage;

  /**
   * This is typed as a RelativeLayout, and its ID is resolved from the adapter library's resources
   * rather than from this app's R.
   */
  public final RelativeLayout ttAdLogo;

  public final TextView tvAdTag;

  public final TextView tvNativeAdDesc;

  public final TextView tvNativeAdTitle;

  public final LinearLayout tvSourceDescLayout;

  private NativeAdPangleBinding(RelativeLayout rootView, Button btnNativeCreative,
      ImageView ivNativeIcon, RelativeLayout llIcon, MediaView nativeMainImage,
      RelativeLayout ttAdLogo, TextView tvAdTag, TextView tvNativeAdDesc, TextView tvNativeAdTitle,
      LinearLayout tvSourceDescLayout) {
    this.rootView = rootView;
    this.btnNativeCreative = btnNativeCreative;
    this.ivNativeIcon = ivNativeIcon;
    this.llIcon = llIcon;
    this.nativeMainImage = nativeMainImage;
    this.ttAdLogo = ttAdLogo;
    this.tvAdTag = tvAdTag;
    this.tvNativeAdDesc = tvNativeAdDesc;
    this.tvNativeAdTitle = tvNativeAdTitle;
    this.tvSourceDescLayout = tvSourceDescLayout;
  }

  @NonNull
  public static NativeAdPangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdPangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, then added to parent only on request, so bind always receives
    // the layout's root.
    View root = inflater.inflate(R.layout.native_ad_pangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdPangleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // Lookups run from btn_native_creative through tv_source_desc_layout. The first absent child
    // stops the search, and its ID is the one reported.
    missingId: {
      id = R.id.btn_native_creative;
      Button btnNativeCreative = rootView.findViewById(id);
      if (btnNativeCreative == null) {
        break missingId;
      }

      id = R.id.iv_native_icon;
      ImageView ivNativeIcon = rootView.findViewById(id);
      if (ivNativeIcon == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      RelativeLayout llIcon = rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.native_main_image;
      MediaView nativeMainImage = rootView.findViewById(id);
      if (nativeMainImage == null) {
        break missingId;
      }

      // The logo ID belongs to the Pangle adapter library.
      id = com.applovin.mediation.adapters.bytedance.R.id.tt_ad_logo;
      // The result is cast on assignment, so a tt_ad_logo view that is not a RelativeLayout throws
      // ClassCastException instead of the missing-ID error.
      RelativeLayout ttAdLogo = rootView.findViewById(id);
      if (ttAdLogo == null) {
        break missingId;
      }

      id = R.id.tv_ad_tag;
      TextView tvAdTag = rootView.findViewById(id);
      if (tvAdTag == null) {
        break missingId;
      }

      id = R.id.tv_native_ad_desc;
      TextView tvNativeAdDesc = rootView.findViewById(id);
      if (tvNativeAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_native_ad_title;
      TextView tvNativeAdTitle = rootView.findViewById(id);
      if (tvNativeAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_source_desc_layout;
      LinearLayout tvSourceDescLayout = rootView.findViewById(id);
      if (tvSourceDescLayout == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root and fails with ClassCastException for any
      // other type.
      return new NativeAdPangleBinding((RelativeLayout) rootView, btnNativeCreative, ivNativeIcon,
          llIcon, nativeMainImage, ttAdLogo, tvAdTag, tvNativeAdDesc, tvNativeAdTitle,
          tvSourceDescLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing ID only. Children after it in the lookup order are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
