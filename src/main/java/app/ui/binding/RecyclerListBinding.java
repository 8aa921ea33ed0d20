/*
 * Holds a LinearLayout root with an icon and a RecyclerView list as final fields, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView icon;

  @NonNull public final RecyclerView list;

  /**
   * The SVGAImageView animation and TextView subtitle arguments are accepted but not kept, so they
   * cannot be reached through this binding.
   */
  public RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView list, @NonNull SVGAImageView animation, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
