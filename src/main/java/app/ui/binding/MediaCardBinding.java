/*
 * Bundles a media card's views: an image frame with a thumbnail, a loading bar, an SVGA animation
 * view, and title and subtitle text under a FrameLayout root that getRoot returns. The caller
 * finds the views and passes them in; the constructor only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class MediaCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final SVGAImageView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Each stored argument goes into the field of the same name, so keeping the call's argument
   * order matters when several arguments share a type.
   */
  public MediaCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageFrame,
      @NonNull ImageView thumbnailView, @NonNull LinearLayout timeBadge,
      @NonNull ProgressBar loadingBar, @NonNull SVGAImageView animationView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imageFrame = imageFrame;
    this.thumbnailView = thumbnailView;
    this.loadingBar = loadingBar;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
