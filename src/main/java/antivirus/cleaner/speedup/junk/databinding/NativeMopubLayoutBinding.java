/*
 * Wraps one inflated ad layout rooted in a LinearLayout and exposes its call-to-action button,
 * images and text views as public final fields. Either inflate overload builds the view tree and
 * hands it to bind, which also works on a tree inflated elsewhere. bind looks up eight required
 * children in a fixed order. It either returns a binding holding all of them or throws, naming the
 * first id it did not find.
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
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class NativeMopubLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adCallToAction;

  /**
   * Not looked up: bind stores the root itself here, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout exampleView;

  @NonNull
  public final ImageView nativeAdIconImage;

  @NonNull
  public final ImageView nativeAdMainImage;

  @NonNull
  public final ImageView nativeAdPrivacyInformationIconImage;

  @NonNull
  public final TextView nativeAdText;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView nativeSponsoredTextView;

  @NonNull
  public final TextView tvAdTag;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * lookup.
   */
  private NativeMopubLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button adCallToAction,
      @NonNull LinearLayout exampleView, @NonNull ImageView nativeAdIconImage,
      @NonNull ImageView nativeAdMainImage, @NonNull ImageView nativeAdPrivacyInformationIconImage,
      @NonNull TextView nativeAdText, @NonNull TextView nativeAdTitle,
      @NonNull TextView nativeSponsoredTextView, @NonNull TextView tvAdTag) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.exampleView = exampleView;
    this.nativeAdIconImage = nativeAdIconImage;
    this.nativeAdMainImage = nativeAdMainImage;
    this.nativeAdPrivacyInformationIconImage = nativeAdPrivacyInformationIconImage;
    this.nativeAdText = nativeAdText;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeSponsoredTextView = nativeSponsoredTextView;
    this.tvAdTag = tvAdTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMopubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no layout params until the caller adds
    // it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMopubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for the root. Attaching stays false so
    // the call returns the root, and addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.native_mopub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMopubLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below, with id
    // still holding the id that failed. Reaching the return inside means all lookups succeeded.
    missingId: {
      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, before any later lookup
      // runs.
      LinearLayout exampleView = (LinearLayout) rootView;

      id = R.id.native_ad_icon_image;
      ImageView nativeAdIconImage = rootView.findViewById(id);
      if (nativeAdIconImage == null) {
        break missingId;
      }

      id = R.id.native_ad_main_image;
      ImageView nativeAdMainImage = rootView.findViewById(id);
      if (nativeAdMainImage == null) {
        break missingId;
      }

      id = R.id.native_ad_privacy_information_icon_image;
      ImageView nativeAdPrivacyInformationIconImage = rootView.findViewById(id);
      if (nativeAdPrivacyInformationIconImage == null) {
        break missingId;
      }

      id = R.id.native_ad_text;
      TextView nativeAdText = rootView.findViewById(id);
      if (nativeAdText == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_sponsored_text_view;
      TextView nativeSponsoredTextView = rootView.findViewById(id);
      if (nativeSponsoredTextView == null) {
        break missingId;
      }

      id = R.id.tv_ad_tag;
      TextView tvAdTag = rootView.findViewById(id);
      if (tvAdTag == null) {
        break missingId;
      }

      return new NativeMopubLayoutBinding((LinearLayout) rootView, adCallToAction, exampleView,
          nativeAdIconImage, nativeAdMainImage, nativeAdPrivacyInformationIconImage, nativeAdText,
          nativeAdTitle, nativeSponsoredTextView, tvAdTag);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // native_ad_title yields a message ending in id/native_ad_title. Views found earlier are
    // simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because each break skips every later lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
