package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one clean-log row (layout auto_clean_time); LogAdapter looks the views up and passes them
 * in this order.
 */
public final class AutoCleanTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView toggleIcon;
  @NonNull
  public final ImageView checkedIcon;
  @NonNull
  public final LinearLayout rowLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final TextView thumbView;
  @NonNull
  public final TextView tempView;
  @NonNull
  public final TextView sizeView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView dataView;
  @NonNull
  public final TextView cacheView;
  @NonNull
  public final TextView mediaView;

  public AutoCleanTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView toggleIcon, @NonNull ImageView checkedIcon, @NonNull LinearLayout rowLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView thumbView, @NonNull TextView tempView,
      @NonNull TextView sizeView, @NonNull TextView nameView, @NonNull TextView dataView,
      @NonNull TextView cacheView, @NonNull TextView mediaView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toggleIcon = toggleIcon;
    this.checkedIcon = checkedIcon;
    this.rowLayout = rowLayout;
    this.contentLayout = contentLayout;
    this.thumbView = thumbView;
    this.tempView = tempView;
    this.sizeView = sizeView;
    this.nameView = nameView;
    this.dataView = dataView;
    this.cacheView = cacheView;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
