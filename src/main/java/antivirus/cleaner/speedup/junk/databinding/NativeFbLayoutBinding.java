/*
 * Binds the native_fb_layout tree, rooted at a LinearLayout, to eight typed fields. Both the icon
 * and the main media are com.facebook.ads MediaView instances. bind finds six children by ID,
 * reuses the root itself as nativeOuterView, and builds the binding only after every lookup
 * succeeds. A missing child raises a NullPointerException naming its resource.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

import com.facebook.ads.MediaView;

public final class NativeFbLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button nativeCta;

  /**
   * The icon is bound as a MediaView rather than an ImageView, so the layout must declare that
   * library type under native_icon.
   */
  public final MediaView nativeIcon;

  public final MediaView nativeMediaView;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  public final LinearLayout nativeOuterView;

  public final RelativeLayout nativePrivacyInformationIconLayout;

  public final TextView nativeText;

  public final TextView nativeTitle;

  public final TextView tvAdTag;

  private NativeFbLayoutBinding(LinearLayout rootView, Button nativeCta, MediaView nativeIcon,
      MediaView nativeMediaView, LinearLayout nativeOuterView,
      RelativeLayout nativePrivacyInformationIconLayout, TextView nativeText, TextView nativeTitle,
      TextView tvAdTag) {
    this.rootView = rootView;
    this.nativeCta = nativeCta;
    this.nativeIcon = nativeIcon;
    this.nativeMediaView = nativeMediaView;
    this.nativeOuterView = nativeOuterView;
    this.nativePrivacyInformationIconLayout = nativePrivacyInformationIconLayout;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
    this.tvAdTag = tvAdTag;
  }

  @NonNull
  public static NativeFbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching, parent must be non-null. It also supplies the root's layout params during
    // inflation.
    View root = inflater.inflate(R.layout.native_fb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFbLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // Lookups start with native_cta. If several children are missing, the message names whichever
    // one comes first in this order.
    missingId: {
      id = R.id.native_cta;
      Button nativeCta = rootView.findViewById(id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_icon;
      MediaView nativeIcon = rootView.findViewById(id);
      if (nativeIcon == null) {
        break missingId;
      }

      id = R.id.native_media_view;
      MediaView nativeMediaView = rootView.findViewById(id);
      if (nativeMediaView == null) {
        break missingId;
      }

      // The root doubles as the outer view and needs no lookup. id keeps its previous value until
      // the next lookup overwrites it, so a later failure still reports its own ID.
      LinearLayout nativeOuterView = (LinearLayout) rootView;

      id = R.id.native_privacy_information_icon_layout;
      RelativeLayout nativePrivacyInformationIconLayout = rootView.findViewById(id);
      if (nativePrivacyInformationIconLayout == null) {
        break missingId;
      }

      id = R.id.native_text;
      TextView nativeText = rootView.findViewById(id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = rootView.findViewById(id);
      if (nativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_tag;
      TextView tvAdTag = rootView.findViewById(id);
      if (tvAdTag == null) {
        break missingId;
      }

      // nativeOuterView and the root argument are the same LinearLayout. The cast fails with
      // ClassCastException if the root has any other type.
      return new NativeFbLayoutBinding((LinearLayout) rootView, nativeCta, nativeIcon,
          nativeMediaView, nativeOuterView, nativePrivacyInformationIconLayout, nativeText,
          nativeTitle, tvAdTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name, not the numeric ID, so a layout mismatch can be located
    // by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
