/*
 * Inflates the fragment_photo_compress layout and binds its back image, progress bar and title
 * text to typed fields, with the FrameLayout root also exposed as container. inflate builds the
 * tree and passes it to bind. bind checks seven child ids in a fixed order and then either builds
 * the binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import antivirus.allatix.ram.cleaner.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    public SvgaProgressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
                                @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
                                @NonNull ProgressBar progressBar, @NonNull SVGAImageView svgaImageView,
                                @NonNull TextView titleText, @NonNull TextView textView,
                                @NonNull TextView textView1) {
        this.rootView = rootView;
        this.container = frameLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

  @NonNull
  public static SvgaProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_photo_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout root is passed twice, as the root and as the container.
   */
  @NonNull
  public static SvgaProgressBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies the missing view for the message.
    int id;
    // A null lookup breaks to the throw. For example, if R.id.animation_view is absent, the back
    // image, progress container and progress bar were already found, the title and the two texts
    // after it are never looked up, and the message names the resource of animation_view.
    missingId: {
      id = R.id.iv_back;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      // Each of these views must be present for bind to succeed.
      id = R.id.progress_container;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.animation_view;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }
      id = R.id.title_text_3;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitle_text_2;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.time_text;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }
      // Both casts require the layout root to be a FrameLayout. If it is not, a ClassCastException
      // is thrown here rather than the missing-view exception.
      return new SvgaProgressBinding((FrameLayout) rootView, (FrameLayout) rootView, imageView, linearLayout, progressBar,
          svgaImageView, titleText, textView, textView1);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
