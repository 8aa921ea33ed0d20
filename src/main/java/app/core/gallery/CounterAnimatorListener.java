/*
 * Drives the size counter on the image screen. On each animation frame it scales the activity's
 * selectedSize by the animated fraction, then shows the formatted value in the title view and the
 * unit in the subtitle view.
 */
package app.core.gallery;

import android.animation.ValueAnimator;

import antivirus.allatix.ram.cleaner.image.ImageActivity;

import app.junk.scan.JunkManager;

import java.util.Objects;

public final class CounterAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final ImageActivity activity;

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    ImageActivity imageActivity = this.activity;
    Objects.requireNonNull(imageActivity);
    // Example: at fraction 0.25 with selectedSize 4000, the counter formats and shows 1000.
    long floatValue = (long) (((Float) valueAnimator.getAnimatedValue()).floatValue() * ((float) imageActivity.selectedSize));
    // the formatted size holds value and unit separated by '#'
    String[] split = JunkManager.getInstance().formatSizeHash(floatValue).split("#");
    imageActivity.titleView.setText(split[0]);
    imageActivity.subtitleView.setText(split[1]);
  }

  public CounterAnimatorListener(ImageActivity imageActivity) {
    this.activity = imageActivity;
  }
}
