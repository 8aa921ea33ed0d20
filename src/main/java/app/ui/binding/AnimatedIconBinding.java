/*
 * Gives callers direct references to a row's LinearLayout root, a static ImageView icon and an
 * SVGA animation view, all handed in by whoever found them, and returns that root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class AnimatedIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SVGAImageView animationView;

  /**
   * Only stores references; nothing here looks views up or checks them, so the caller must pass
   * views it has already found.
   */
  public AnimatedIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull SVGAImageView animationView, @NonNull SVGAImageView animationNightView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
